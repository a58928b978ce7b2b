/*
 * Full-screen screen that shows an image and a title passed in the intent, with a button whose
 * click is handled by FullScreenWebViewListener. The window is made full-screen and title-less
 * before the layout is set.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FullScreenDemoActivity extends AppCompatActivity {

    String title;
    String url;
    String imageUrl;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_demo);

        // Reads the extras img (image URL), title and URL; any that are absent stay null.
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("img");
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("URL");
        }

        TextView titleTextView = findViewById(R.id.post_title);
        ImageView imageView = findViewById(R.id.full_screen_image);
        Button actionButton = findViewById(R.id.action_button);

        // A null image or title leaves that view as the layout defines it.
        if (imageUrl != null) {
            Glide.with(getApplicationContext()).load(imageUrl).into(imageView);
        }

        if (title != null) {
            titleTextView.setText(title);
        }

        actionButton.setOnClickListener(new FullScreenWebViewListener(this));

    }
}
