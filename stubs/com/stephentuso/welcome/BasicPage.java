// Stand-in for welcome-android's BasicPage: a page with an image, a title and a description.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the page view as a centred vertical stack: the image, then the title at text size 24 sp,
 * then the description.
 */
public class BasicPage extends WelcomePage<BasicPage> {
    private final int drawableRes;
    private final String title;
    private final String description;

    public BasicPage(int drawableRes, String title, String description) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.description = description;
    }

    @Override
    View createView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        page.addView(image);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(24);
        titleView.setGravity(Gravity.CENTER);
        page.addView(titleView);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setGravity(Gravity.CENTER);
        page.addView(descriptionView);
        return page;
    }
}
