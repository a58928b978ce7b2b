// Stand-in for CarouselView: a swipeable row of pages whose views come from its ViewListener (no automatic sliding).
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.internal.widget.PagerAdapter;
import com.android.internal.widget.ViewPager;

public class CarouselView extends FrameLayout {
    private final ViewPager pager;
    private ViewListener viewListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /** Shows pageCount pages, asking the listener for each page's view. */
    public void setPageCount(final int pageCount) {
        // Unlike the library, no indicator dots are shown.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // With no listener set this throws a NullPointerException, where the library
                // reports that an image or view listener is required.
                View page = viewListener.setViewForPosition(position);
                container.addView(page);
                return page;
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
    }
}
