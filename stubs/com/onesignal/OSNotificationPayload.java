// Stand-in for OneSignal's OSNotificationPayload: body e, big picture i, additional data f.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String e;
    public String i;
    public JSONObject f;
}
