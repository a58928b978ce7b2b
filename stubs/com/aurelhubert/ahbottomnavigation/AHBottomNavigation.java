// Stand-in for AHBottomNavigation: a row of tabs; tapping one (or setCurrentItem) selects it and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem = -1;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF757575;
    private int defaultBackgroundColor;
    private boolean colored;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        TextView tab = new TextView(getContext());
        tab.setText(item.titleRes);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        items.add(item);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (currentItem == -1) {
            currentItem = 0;
        }
        paintTabs();
    }

    /** Selects the tab and calls the listener, passing whether it was already selected. */
    public void setCurrentItem(int position) {
        // There is no range check here. A position past the last tab selects no tab, and when
        // colored it makes paintTabs throw IndexOutOfBoundsException. AHBottomNavigation instead
        // ignores such a position and logs a warning.
        boolean wasSelected = position == currentItem;
        currentItem = position;
        paintTabs();
        if (listener != null) {
            listener.onTabSelected(position, wasSelected);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        paintTabs();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        paintTabs();
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        paintTabs();
    }

    /** Colored: the bar takes the colour of the selected item instead of the default background. */
    public void setColored(boolean colored) {
        this.colored = colored;
        paintTabs();
    }

    // Look-and-feel switches of the real bar that this plain bar does without.
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setForceTint(boolean forceTint) {
    }

    public void setTitleState(TitleState titleState) {
    }

    public void setSelectedBackgroundVisible(boolean visible) {
    }

    private void paintTabs() {
        setBackgroundColor(colored && currentItem >= 0
                ? getResources().getColor(items.get(currentItem).colorRes) : defaultBackgroundColor);
        for (int i = 0; i < items.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == currentItem);
            tab.setTextColor(i == currentItem ? accentColor : inactiveColor);
        }
    }
}
