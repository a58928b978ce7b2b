/*
 * Handles the reply to a category request for a CategoryRepository, writing the page count and
 * category list into the repository's fields and reporting to its listener. On success it also
 * starts the repository's CategoryTask with the categories as an array. A non-success reply or a
 * transport failure only calls the listener's error method.
 */
package com.velvotia.news.network;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.adapter.category.Category;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

class CategoriesCallback implements Callback<List<Category>>
{
    final CategoryRepository owner;

    CategoriesCallback(CategoryRepository owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {

        // A non-success response reaches the listener's error method.
        if (response.isSuccessful()) {
            Log.e("Successful", "Posts returned "+response.body().size());
            try {
                // The header gives the number of pages. Integer.parseInt also throws
                // NumberFormatException when the header is missing, so that case too ends with
                // zero pages, a toast and a crash-report log entry.
                owner.totalPages = Integer.parseInt(response.headers().get("x-wp-totalpages"));
            }
            catch (NumberFormatException ex){
                owner.totalPages = 0;
                Toast.makeText(owner.context, "Invalid total page count", Toast.LENGTH_SHORT).show();
                com.crashlytics.android.Crashlytics.log(ex.getLocalizedMessage());
            }
            //Store the loaded categories and notify the listener
            owner.categories = response.body();
            owner.listener.onLoaded(owner.categories, owner.totalPages);

            owner.new CategoryTask().execute(response.body().toArray(new Category[response.body().size()]));
        }
        else {
            owner.listener.onError("Unknown Error");
        }

    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        // A transport failure; HTTP errors are handled in the other callback.
        owner.listener.onError("Error connecting to server");
    }
}
