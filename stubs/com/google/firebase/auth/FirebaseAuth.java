// Stand-in for Firebase's FirebaseAuth: one in-memory user, none until signIn is called.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public void signOut() {
        user = null;
    }

    public void signIn(String name, String email, Uri photo) {
        user = new FirebaseUser(name, email, photo);
    }
}
