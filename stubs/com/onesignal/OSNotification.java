// Stand-in for OneSignal's OSNotification.
package com.onesignal;

public class P {
    public OSNotificationPayload d = new OSNotificationPayload();
}
