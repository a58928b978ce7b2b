// Stand-in for welcome-android's WelcomeActivity: pages through the configured intro and finishes with RESULT_OK when done, remembering completion.
package com.stephentuso.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.internal.widget.PagerAdapter;
import com.android.internal.widget.ViewPager;

public abstract class WelcomeActivity extends Activity {
    private WelcomeConfiguration configuration;
    private ViewPager pager;

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = configuration();
        final int pageCount = configuration.pages.size();
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A trailing blank page, when swipe to dismiss is on, is swiped to complete.
                return configuration.swipeToDismiss ? pageCount + 1 : pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view;
                if (position < pageCount) {
                    WelcomePage<?> page = configuration.pages.get(position);
                    view = page.createView(WelcomeActivity.this);
                    if (page.backgroundColorRes != 0) {
                        view.setBackgroundColor(getResources().getColor(page.backgroundColorRes));
                    }
                } else {
                    view = new View(WelcomeActivity.this);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= pageCount) {
                    complete();
                }
            }
        });
        // One OK button stands in for the library's skip, next and done buttons: it only moves to
        // the next page or completes on the last, with no skip and no page indicator.
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() < pageCount - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    complete();
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void complete() {
        getSharedPreferences(WelcomeHelper.PREFS, MODE_PRIVATE).edit().putBoolean(getClass().getName(), true).apply();
        setResult(RESULT_OK);
        finish();
        if (configuration.exitAnimation != 0) {
            // The enter animation is always 0 here, and only the exit animation comes from the
            // configuration.
            overridePendingTransition(0, configuration.exitAnimation);
        }
    }
}
