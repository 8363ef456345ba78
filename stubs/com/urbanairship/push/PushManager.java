// Stand-in for Airship's com.urbanairship.push.PushManager (Airship Android SDK, not served):
// whether user notifications are on, the push token and the last push received.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;
    private String pushToken;
    private PushMessage lastReceivedMessage;

    public synchronized boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }

    public synchronized PushMessage getLastReceivedMessage() {
        return lastReceivedMessage;
    }

    public synchronized void onPushReceived(PushMessage message) {
        lastReceivedMessage = message;
    }
}
