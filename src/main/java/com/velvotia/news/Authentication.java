package com.velvotia.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Sign-in screen: signs the user in with the name and email given, then restarts the main screen.
 */
public class Authentication extends AppCompatActivity {

    EditText nameEditText;
    EditText emailEditText;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        nameEditText = findViewById(R.id.authName);
        emailEditText = findViewById(R.id.authEmail);
        findViewById(R.id.authSignInBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    void signIn() {
        FirebaseAuth.getInstance().signIn(nameEditText.getText().toString(),
                emailEditText.getText().toString(), null);
        // The main screen is started afresh so that it reads the signed-in user.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
