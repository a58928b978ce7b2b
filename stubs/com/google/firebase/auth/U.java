// Stand-in for Firebase's FirebaseUser: name, email and photo only.
package com.google.firebase.auth;

import android.net.Uri;

public class U {
    private final String name;
    private final String email;
    private final Uri photo;

    U(String name, String email, Uri photo) {
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    public String d() {
        return name;
    }

    public String e() {
        return email;
    }

    public Uri g() {
        return photo;
    }
}
