// Stand-in for OneSignal's OSNotificationPayload: body, big picture and additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String body;
    public String bigPicture;
    public JSONObject additionalData;
}
