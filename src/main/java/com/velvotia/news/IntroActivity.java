/*
 * Builds the intro screen that the welcome library shows. configuration() assembles one page with
 * a logo, a title and a Spanish description on an orange background, and sets the same font asset
 * for titles, descriptions and headers. It also lets the user swipe past the page to dismiss the
 * screen and fades out on exit. onCreate only defers to the library's own setup.
 */
package com.velvotia.news;

import android.os.Bundle;

import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;
import com.stephentuso.welcome.WelcomePage;

public class IntroActivity extends WelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected WelcomeConfiguration configuration() {
        WelcomeConfiguration.Builder builder = new WelcomeConfiguration
                .Builder(this);
        builder.defaultDescriptionTypefacePath("fonts/DefaultFont.ttf");
        builder.defaultTitleTypefacePath("fonts/DefaultFont.ttf");
        builder.defaultHeaderTypefacePath("fonts/DefaultFont.ttf");
        WelcomePage<BasicPage> page = new BasicPage(R.drawable.logo, "Sample Daily", "Es un periódico digital, donde encontrarás las últimas noticias de El Salvador.");
        page.background(R.color.md_orange_A700);
        builder.page(page);
        builder.swipeToDismiss(true);
        builder.exitAnimation(android.R.anim.fade_out);
        return builder.build();
    }
}
