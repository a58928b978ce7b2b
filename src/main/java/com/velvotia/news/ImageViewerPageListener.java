/*
 * Keeps an image viewer in step with its pager by loading each newly selected page, recording its
 * position, and retitling the action bar.
 */
package com.velvotia.news;

import android.support.v4.view.ViewPager;

class ImageViewerPageListener implements ViewPager.OnPageChangeListener
{
    final ImageViewerActivity imageViewer;

    ImageViewerPageListener(ImageViewerActivity imageViewerActivity)
    {
        this.imageViewer = imageViewerActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        imageViewer.loadImage(position);
        // The position is stored after loadImage, so loadImage still sees the previous value while
        // it runs.
        imageViewer.currentPosition = position;
        // Title shows the one-based page number out of the total
        imageViewer.getSupportActionBar().setTitle((position + 1) + "/" + imageViewer.imageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
