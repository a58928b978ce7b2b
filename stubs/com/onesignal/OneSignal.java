// Stand-in for OneSignal: keeps the received handler and the subscription state; nothing is sent.
package com.onesignal;

import android.content.Context;

public class na {
    public static boolean subscribed = true;
    private static k handler;

    public interface k {
        void a(P notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void f(boolean enable) {
        subscribed = enable;
    }

    public static void deliver(P notification) {
        if (handler != null) {
            handler.a(notification);
        }
    }

    public static class Builder {
        private k received;

        public Builder setNotificationReceivedHandler(k handler) {
            received = handler;
            return this;
        }

        public void init() {
            handler = received;
        }
    }
}
