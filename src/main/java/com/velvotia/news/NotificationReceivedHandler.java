/*
 * Turns each OneSignal notification that arrives into a CategoryItem and hands it to the
 * application's SaveNotificationTask. The item's title is the receipt time, its link is the body's
 * plain text, and its name is the big-picture value. Its id and the remaining fields depend on the
 * "type" in the payload's custom data.
 */
package com.velvotia.news;

import com.velvotia.news.adapter.CategoryItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

import org.jsoup.Jsoup;

class NotificationReceivedHandler implements com.onesignal.OneSignal.NotificationReceivedHandler {
    final MainApplication application;
    NotificationReceivedHandler(MainApplication application) {
        this.application = application;
    }

    @Override
    public  void notificationReceived(com.onesignal.OSNotification osNotification) {
        String date, html_description;
        SimpleDateFormat simpleDateFormat;
        Calendar calendar;

        // Uses the default locale and time zone for the day and month names and the clock time.
        simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
        calendar = Calendar.getInstance();
        date = simpleDateFormat.format(calendar.getTime());
        CategoryItem item = new CategoryItem();
        if(osNotification.payload.body != null){
            // Jsoup drops tags and decodes entities, so "<b>Hi</b> &amp; bye" is stored as "Hi &
            // bye".
            html_description = Jsoup.parse(osNotification.payload.body).text();
            item.setLink(html_description);

        }
        if(osNotification.payload.bigPicture != null){
            item.setName(osNotification.payload.bigPicture);
        }
        item.setTitle(date);

        JSONObject additionalData = osNotification.payload.additionalData;
        // Without custom data or a "type" the string is empty, so no case matches and only date,
        // name and link are saved.
        String type = additionalData == null ? "" : additionalData.optString("type");

        // "post" sets id 1 and the int "value" as count, which is 0 if absent. "web" sets id 2 and
        // the string "value" as description. "message" sets id 3, with "title" as taxonomy and
        // "message" as slug.
        switch (type){
            case "post":{

                item.setId(1);
                item.setCount(additionalData.optInt("value"));

                break;
            }
            case "web":{
                String weblink;
                item.setId(2);
                weblink        = additionalData.optString("value");
                if(weblink !=null){
                    item.setDescription(weblink);
                }
                break;
            }
            case "message":{

                String messageTitle,message;
                item.setId(3);
                messageTitle        = additionalData.optString("title");
                message        = additionalData.optString("message");

                item.setTaxonomy(messageTitle);
                item.setSlug(message);
                break;
            }
        }

        // The item is saved whether or not a type matched. SaveNotificationTask is an inner class
        // of MainApplication, so it is created through the application instance.
        application.new SaveNotificationTask().execute(item);
    }
}
