// Stand-in for welcome-android's WelcomeConfiguration: the pages and options of an intro screen.
package com.stephentuso.welcome;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {
    final List<WelcomePage<?>> pages = new ArrayList<>();
    boolean swipeToDismiss;
    int exitAnimation;

    WelcomeConfiguration() {
    }

    public static class Builder {
        private final WelcomeConfiguration configuration = new WelcomeConfiguration();

        public Builder(Context context) {
        }

        // Typeface asset paths (title, header, description); fonts are not applied.
        public Builder a(String typefacePath) {
            return this;
        }

        public Builder b(String typefacePath) {
            return this;
        }

        public Builder c(String typefacePath) {
            return this;
        }

        /** page */
        public Builder a(WelcomePage<?> page) {
            configuration.pages.add(page);
            return this;
        }

        /** swipeToDismiss: swiping past the last page completes the intro. */
        public Builder a(boolean swipeToDismiss) {
            configuration.swipeToDismiss = swipeToDismiss;
            return this;
        }

        /** exitAnimation */
        public Builder a(int exitAnimation) {
            configuration.exitAnimation = exitAnimation;
            return this;
        }

        /** build */
        public WelcomeConfiguration a() {
            return configuration;
        }
    }
}
