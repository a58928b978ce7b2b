// Stand-in for Facebook Audience Network's AdError.
package com.facebook.ads;

public class j {
    private final String message;

    public j(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
