/*
 * Shows the notifications kept in the local database as a vertical list and deletes one when its
 * row is swiped left. LoadNotificationsTask reads the list on a background thread and, when done,
 * replaces both the shared notifications list and the adapter. It runs when the view is created
 * and again each time the fragment becomes visible. A swipe removes the row from the adapter at
 * once and leaves the database delete to DeleteNotificationTask in the background.
 */
package com.velvotia.news.fragments;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeCallback;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeDragCallback;
import com.mikepenz.iconics.IconicsDrawable;
import com.velvotia.news.R;
import com.velvotia.news.adapter.CategoryItem;
import com.velvotia.news.adapters.NotificationAdapter;
import com.velvotia.news.database.NotificationsDatabase;

import java.util.List;

/**
 * Lists the stored notifications; swiping one to the left deletes it.
 */
public class NotificationFragment extends Fragment
        implements ItemTouchCallback, SimpleSwipeCallback.ItemSwipeCallback {
    /**
     * The list and the adapter stay null until the first load finishes, and each later load swaps
     * in new instances.
     */
    RecyclerView recyclerView;
    NotificationAdapter adapter;
    List<CategoryItem> notifications;

    public NotificationFragment() {
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        recyclerView = view.findViewById(R.id.notificationRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        IconicsDrawable deleteIcon = new IconicsDrawable(getContext());
        deleteIcon.icon("Delete");
        deleteIcon.color(Color.WHITE);
        deleteIcon.sizeDp(24);
        // This object serves as both the drag and the swipe callback, and only LEFT is given as
        // the swipe direction, with the white delete icon drawn on a red background.
        SimpleSwipeDragCallback deleteSwipe = new SimpleSwipeDragCallback(this, this, deleteIcon, ItemTouchHelper.LEFT,
                ContextCompat.getColor(getContext(), R.color.md_red_600));
        new ItemTouchHelper(deleteSwipe).attachToRecyclerView(recyclerView);

        new LoadNotificationsTask().execute();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loaded again each time the tab is shown, so pushes stored meanwhile are listed.
        if (isAdded() && isVisibleToUser && recyclerView != null) {
            // The recyclerView check stops a hint that arrives before onCreateView from starting a
            // load whose onPostExecute would have no view to fill.
            new LoadNotificationsTask().execute();
        }
    }

    @Override
    public boolean itemTouchOnMove(int from, int to) {
        // Returning false refuses every move, so rows cannot be reordered by dragging.
        return false;
    }

    @Override
    public void itemTouchDropped(int from, int to) {
    }

    @Override
    public void itemSwiped(int position, int direction) {
        // The entity is read before the row is removed, so the delete task gets the swiped entity
        // even if the removal shifts the rows after it.
        CategoryItem item = notifications.get(position);
        adapter.removeItem(position);
        new DeleteNotificationTask().execute(item);
    }

    class LoadNotificationsTask extends AsyncTask<Void, Void, List<CategoryItem>> {
        @Override
        protected List<CategoryItem> doInBackground(Void... voids) {
            // Database access runs here, off the main thread, and onPostExecute gets the result on
            // the main thread.
            return NotificationsDatabase.getInstance(getContext()).notificationDao().getAll();
        }

        @Override
        protected void onPostExecute(List<CategoryItem> list) {
            notifications = list;
            // Each load makes a new adapter over the new list, so swipes after a reload index into
            // the fresh list.
            adapter = new NotificationAdapter(notifications, getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    class DeleteNotificationTask extends AsyncTask<CategoryItem, Void, Void> {
        @Override
        protected Void doInBackground(CategoryItem... items) {
            // Only the first item is deleted, and itemSwiped always passes exactly one.
            NotificationsDatabase.getInstance(getContext()).notificationDao().delete(items[0]);
            return null;
        }
    }
}
