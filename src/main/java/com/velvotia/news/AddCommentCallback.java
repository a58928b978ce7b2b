/*
 * Handles the reply to a Retrofit request that posts a comment. A successful HTTP response opens
 * the activity's success dialog, with the returned post's status as its message. An error response
 * or a failed request logs the problem and shows a short failure toast.
 */
package com.velvotia.news;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.adapter.post.Post;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddCommentCallback implements Callback<Post> {
    final AddCommentActivity activity;

    AddCommentCallback(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Post> call, Response<Post> response) {
        // Codes outside 200 to 299 land in the else branch, not in onFailure.
        if (response.isSuccessful()) {
            Post post = response.body();
            activity.showSuccessDialog(activity.getResources().getString(R.string.posting_success_title), post.getStatus());
        }else{
            Log.e("Error Response", "Error: " + response.errorBody());
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.failed_posting_comment),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Post> call, Throwable t) {
        Log.e("Error Message", "Msg: " + t.getLocalizedMessage());
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.failed_posting_comment), Toast.LENGTH_SHORT).show();
    }
}
