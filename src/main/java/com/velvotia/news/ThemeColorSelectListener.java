/*
 * Handles a tap on a colour in the theme picker. It previews the colour on the action bar, and on
 * the status bar from Lollipop on, then marks whether the choice differs from the current one. It
 * saves the tapped list position, not a colour, under "arg_theme_color".
 */
package com.velvotia.news;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velvotia.news.adapters.ColorChangerAdapter;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

class ThemeColorSelectListener implements OnClickListener<ColorChangerAdapter> {
    final ThemeChangeActivity activity;

    ThemeColorSelectListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(View v, IAdapter<ColorChangerAdapter> holder, ColorChangerAdapter item, int position) {

        // currentColor is compared with the position, so it holds an index. Tapping the current
        // colour again clears themeChanged.
        if(position == activity.currentColor) {
            activity.themeChanged = false;
        }else{
            activity.themeChanged = true;
        }
        // colorChoices holds resource ids, not ARGB values, so they are resolved through getColor.
        int color = activity.colorChoices[position];

        // The check mark is shown on the tapped row only; other rows' marks are not cleared here.
        ImageView check = v.findViewById(R.id.colorCheckImage);
        check.setVisibility(View.VISIBLE);

        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(color)));

        // setStatusBarColor exists only from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(color));
        }

        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putInt("arg_theme_color", position);
        activity.prefsEditor.apply();

        // Returning false leaves the click unconsumed, so FastAdapter's own click handling still
        // runs.
        return false;
    }
}
