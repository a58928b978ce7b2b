package com.velvotia.news;

import android.app.Application;
import android.os.AsyncTask;

import com.onesignal.OneSignal;
import com.velvotia.news.adapter.CategoryItem;
import com.velvotia.news.config.CategoryInfo;
import com.velvotia.news.database.NotificationsDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state the screens share for the life of the process, loads the stored settings and
 * starts push handling.
 */
public class MainApplication extends Application {

    /**
     * Ids of the listed posts, in list order; PostViewPagerActivity pages through them.
     */
    public static List<Integer> pagerPosts = new ArrayList<>();

    public static List<CategoryInfo> sections;

    public static boolean startedOnce, loadedOnce, shownOnce, checkedOnce;

    /**
     * Set when the first post page loads at once; cleared when the post pager is left.
     */
    public static boolean directPostLoaded;

    public static boolean sliderHomeLoaded, feedLoaded, postListLoaded, categoriesLoaded;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        OneSignal.startInit(this).setNotificationReceivedHandler(new NotificationReceivedHandler(this)).init();
    }

    /**
     * Stores a received notification for the notifications tab.
     */
    class SaveNotificationTask extends AsyncTask<CategoryItem, Void, Void> {
        @Override
        protected Void doInBackground(CategoryItem... items) {
            NotificationsDatabase.getInstance(getApplicationContext()).notificationDao().insert(items[0]);
            return null;
        }
    }
}
