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
    protected WelcomeConfiguration t() {
        WelcomeConfiguration.Builder builder = new WelcomeConfiguration
                .Builder(this);
        builder.c("fonts/DefaultFont.ttf");
        builder.a("fonts/DefaultFont.ttf");
        builder.b("fonts/DefaultFont.ttf");
        // This is the only page. Its text is in Spanish, like the exit toast in MainActivity.
        WelcomePage<BasicPage> page = new BasicPage(R.drawable.logo, "Sample Daily", "Es un periódico digital, donde encontrarás las últimas noticias de El Salvador.");
        page.a(R.color.md_orange_A700);
        builder.a(page);
        builder.a(true);
        builder.a(android.R.anim.fade_out);
        return builder.a();
    }
}
