/*
 * Packs the fragment's mediaUrls into the intent as "size" and "image_0" onward, and starts
 * ImageViewerActivity at the tapped index.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.velvotia.news.ImageViewerActivity;
import com.velvotia.news.adapter.MediaAdapter;

/**
 * Opens the image viewer on the tapped image, with every loaded image to page through.
 */
class MediaClickListener implements OnClickListener<MediaAdapter> {
  final MediaGridFragment fragment;

  MediaClickListener(MediaGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onClick(View v, IAdapter<MediaAdapter> adapter, MediaAdapter item, int position) {
    Intent i = new Intent(fragment.getContext(), ImageViewerActivity.class);
    i.putExtra("size", fragment.mediaUrls.size());
    // The grid position serves as the viewer index, because MediaLoadCallback fills the grid and
    // mediaUrls in the same order.
    i.putExtra("index", position);
    for (int j = 0; j < fragment.mediaUrls.size(); j++) {
      // The concatenation makes each extra a String, and a null URL becomes the text "null".
      i.putExtra("image_" + j, "" + fragment.mediaUrls.get(j));
    }
    fragment.startActivity(i);
    return true;
  }
}
