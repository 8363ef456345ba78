/*
 * Single-constant enum marking completion, with a fixed toString label for logs and debugging.
 */
package reactive.internal;

public enum CompleteNotification {
    COMPLETE;


    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
