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

        /**
         * The context is ignored in this stub, where the library keeps it to look up default
         * resources.
         */
        public Builder(Context context) {
        }

        // Typeface asset paths; fonts are not applied.
        public Builder defaultTitleTypefacePath(String typefacePath) {
            return this;
        }

        public Builder defaultHeaderTypefacePath(String typefacePath) {
            return this;
        }

        public Builder defaultDescriptionTypefacePath(String typefacePath) {
            return this;
        }

        public Builder page(WelcomePage<?> page) {
            configuration.pages.add(page);
            return this;
        }

        /** Swiping past the last page completes the intro. */
        public Builder swipeToDismiss(boolean swipeToDismiss) {
            configuration.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public Builder exitAnimation(int exitAnimation) {
            configuration.exitAnimation = exitAnimation;
            return this;
        }

        public WelcomeConfiguration build() {
            // This stub returns the builder's one instance, so pages added after build still reach
            // it, where the library builds a new configuration.
            return configuration;
        }
    }
}
