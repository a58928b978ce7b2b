// Stand-in for OneSignal: keeps the received handler and the subscription state; nothing is sent.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static boolean subscribed = true;
    private static NotificationReceivedHandler handler;

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    /**
     * OneSignal has no such public method; this stub uses it to hand a notification straight to
     * the handler stored by init.
     */
    public static void deliver(OSNotification notification) {
        if (handler != null) {
            handler.notificationReceived(notification);
        }
    }

    public static class Builder {
        private NotificationReceivedHandler received;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public void init() {
            handler = received;
        }
    }
}
