package com.velvotia.news;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.adapter.post.Post;

import f.b_2;
import f.d_2;
import f.u;

/**
 * Retrofit-style callback for posting a comment: shows the server's status for the new post on
 * success, otherwise logs the error and shows a toast.
 */
class AddCommentCallback implements d_2<Post> {
    final AddCommentActivity activity;

    AddCommentCallback(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<Post> call, u<Post> response) {
        if (response.d()) {
            Post post = response.a();
            activity.showSuccessDialog(activity.getResources().getString(R.string.posting_success_title), post.getStatus());
        }else{
            // A non-success response still arrives here rather than in the failure overload, so
            // both paths must tell the user.
            Log.e("Error Response", "Error: " + response.e());
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.failed_posting_comment),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<Post> call, Throwable t) {
        Log.e("Error Message", "Msg: " + t.getLocalizedMessage());
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.failed_posting_comment), Toast.LENGTH_SHORT).show();
    }
}
