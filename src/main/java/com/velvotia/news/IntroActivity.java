package com.velvotia.news;

import android.os.Bundle;

import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;
import com.stephentuso.welcome.WelcomePage;

/**
 * Intro screen built from the configuration returned below. It has a single page, and the same
 * font asset path is passed three times.
 */
public class IntroActivity extends WelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected WelcomeConfiguration configuration() {
        WelcomeConfiguration.Builder boo = new WelcomeConfiguration
                .Builder(this);
        boo.defaultDescriptionTypefacePath("fonts/DefaultFont.ttf");
        boo.defaultTitleTypefacePath("fonts/DefaultFont.ttf");
        boo.defaultHeaderTypefacePath("fonts/DefaultFont.ttf");
        // This is the only page. Its text is in Spanish, like the exit toast in MainActivity.
        WelcomePage<BasicPage> ab = new BasicPage(R.drawable.logo, "Sample Daily", "Es un periódico digital, donde encontrarás las últimas noticias de El Salvador.");
        ab.background(R.color.md_orange_A700);
        boo.page(ab);
        boo.swipeToDismiss(true);
        boo.exitAnimation(android.R.anim.fade_out);
        return boo.build();
    }
}
