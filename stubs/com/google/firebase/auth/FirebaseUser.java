// Stand-in for Firebase's FirebaseUser: name, email and photo only.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Fixed at signIn, unlike Firebase's reloadable user.
 */
public class FirebaseUser {
    private final String name;
    private final String email;
    private final Uri photo;

    FirebaseUser(String name, String email, Uri photo) {
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photo;
    }
}
