package com.velvotia.news.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotia.news.R;
import com.velvotia.news.adapter.CategoryItem;
import com.velvotia.news.adapters.NotificationAdapter;
import com.velvotia.news.database.NotificationsDatabase;

import java.util.List;

/**
 * Lists the stored notifications; swiping one to the left deletes it.
 */
public class NotificationFragment extends Fragment
        implements b.c.b.a.b_2, b.c.b.d.b_2.a_2 {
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

        b.c.c.b_2 deleteIcon = new b.c.c.b_2(getContext());
        deleteIcon.a("Delete");
        deleteIcon.f(0xFFFFFFFF);
        deleteIcon.p(24);
        // 4 is the left swipe direction.
        b.c.b.d.c_2 deleteSwipe = new b.c.b.d.c_2(this, this, deleteIcon, 4,
                ContextCompat.getColor(getContext(), R.color.md_red_600));
        new android.support.v7.widget.a.h(deleteSwipe).a(recyclerView);

        new LoadNotificationsTask().execute();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loaded again each time the tab is shown, so pushes stored meanwhile are listed.
        if (isAdded() && isVisibleToUser && recyclerView != null) {
            new LoadNotificationsTask().execute();
        }
    }

    @Override
    public boolean b(int from, int to) {
        return false;
    }

    @Override
    public void a(int from, int to) {
    }

    @Override
    public void c(int position, int direction) {
        CategoryItem item = notifications.get(position);
        adapter.removeItem(position);
        new DeleteNotificationTask().execute(item);
    }

    class LoadNotificationsTask extends AsyncTask<Void, Void, List<CategoryItem>> {
        @Override
        protected List<CategoryItem> doInBackground(Void... voids) {
            return NotificationsDatabase.getInstance(getContext()).notificationDao().getAll();
        }

        @Override
        protected void onPostExecute(List<CategoryItem> list) {
            notifications = list;
            adapter = new NotificationAdapter(notifications, getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    class DeleteNotificationTask extends AsyncTask<CategoryItem, Void, Void> {
        @Override
        protected Void doInBackground(CategoryItem... items) {
            NotificationsDatabase.getInstance(getContext()).notificationDao().delete(items[0]);
            return null;
        }
    }
}
