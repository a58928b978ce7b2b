package com.velvotia.news.database;

import com.velvotia.news.models.Notification;

import java.util.List;

/**
 * Access to stored notifications; NotificationDaoImpl is the Room implementation.
 */
public interface NotificationDao {
    public void delete(Notification notification);

    public void insert(Notification notification);

    List<Notification> getAll();
}
