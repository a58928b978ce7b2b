/*
 * Receives an intent that carries a link, shows the splash layout, and opens either the post
 * detail screen or the main screen depending on how many path segments the link has. It then
 * finishes itself at the end of onCreate.
 */
package com.velvotia.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class DeepLinkActivity extends AppCompatActivity {

    // Three path segments open the post detail; one segment opens the main screen on tab 1
    private void routeDeepLink(Uri data) {

        Toast.makeText(getApplicationContext(),
                "Size: " + data.getPathSegments().size(), Toast.LENGTH_SHORT).show();

        // For example, a path /a/b/post-slug has three segments, so post-slug becomes ARG_SLUG and
        // the whole link goes into ARG_URL.
        if (data.getPathSegments().size() == 3) {
            String slug = data.getLastPathSegment();
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("ARG_URL", data.toString());
            intent.putExtra("ARG_SLUG", slug);
            startActivity(intent);
        } else if (data.getPathSegments().size() == 1) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("tabIndex", 1);
            startActivity(intent);
        } else {
            // Zero, two, or more than three segments fall back to the main screen with no tab
            // extra.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        if(getIntent() != null) {

            Uri data = getIntent().getData();
            if (data != null) {
                routeDeepLink(data);
            } else {
                Toast.makeText(getApplicationContext(),
                        "Invalid Post", Toast.LENGTH_SHORT).show();
            }
        }

        // Finish runs whether or not any routing happened, including when the intent has no data.
        this.finish();
    }

    /**
     * The superclass version of this overload hands off to the one-argument onCreate, so routing
     * still runs there before this extra message appears.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        Toast.makeText(getApplicationContext(),
                "Invalid Post", Toast.LENGTH_SHORT).show();
    }
}
