// Stand-in for Facebook Audience Network's AdSize.
package com.facebook.ads;

public class n {
    public static final n c = new n();
}
