/*
 * Reads a count, a start index and one URL per index from the intent. It builds one ImageView per
 * URL up front and hands these fixed views to a ViewPager through an inline adapter. Only the
 * start image is fetched here, through loadImage. Page changes go to ImageViewerPageListener,
 * which shares this activity's currentPosition, imageCount and loadImage.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Pages through the images passed as "image_0".."image_{size-1}", starting at "index"; the title
 * shows the page number out of the total.
 */
public class ImageViewerActivity extends AppCompatActivity {

    int currentPosition;
    int imageCount;
    private ImageView[] pages;
    private String[] imageUrls;

    /**
     * Glide fetches the URL at this position into the matching prebuilt view. The position must be
     * between 0 and imageCount - 1.
     */
    void loadImage(int position) {
        Glide.with(getApplicationContext()).load(imageUrls[position]).into(pages[position]);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppConfig.THEMES[AppConfig.themeIndex]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        imageCount = getIntent().getIntExtra("size", 0);
        currentPosition = getIntent().getIntExtra("index", 0);
        imageUrls = new String[imageCount];
        pages = new ImageView[imageCount];
        for (int i = 0; i < imageCount; i++) {
            imageUrls[i] = getIntent().getStringExtra("image_" + i);
            pages[i] = new ImageView(this);
        }

        Toolbar toolbar = findViewById(R.id.imageViewerToolbar);
        setSupportActionBar(toolbar);
        // The index counts from 0 but the title counts from 1. Index 2 of 5 images shows "3/5".
        getSupportActionBar().setTitle((currentPosition + 1) + "/" + imageCount);
        findViewById(R.id.closeImageViewer).setOnClickListener(new FinishActivityListener(this));

        ViewPager pager = findViewById(R.id.imageViewerPager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, so a view matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same prebuilt view is added each time. destroyItem takes it out of the
                // container so it can be added again later.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ImageViewerPageListener(this));
        // The pager is moved to the start index first, and only that one image is loaded.
        pager.setCurrentItem(currentPosition);
        loadImage(currentPosition);
    }
}
