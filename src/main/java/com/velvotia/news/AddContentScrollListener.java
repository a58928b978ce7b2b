package com.velvotia.news;

/**
 * Endless-scroll hook; it moves to the next page and loads it only while pages remain.
 */
class AddContentScrollListener extends b.c.b.c.a_2 {
    final AddContentActivity activity;

    AddContentScrollListener(AddContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int page) {
        activity.page++;

        // Example: with totalPages 3, the counter goes to 4 on the fourth trigger and loading
        // stops.
        if(activity.page <= activity.totalPages) {
            activity.new FetchCategoriesTask().execute();
        }
    }
}
