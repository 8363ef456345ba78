/*
 * Six request states, with ordinals running from PENDING at 0 to CLEARED at 5.
 */
package app.request;

public enum RequestStatus {
    PENDING,
    RUNNING,
    WAITING_FOR_SIZE,
    COMPLETE,
    FAILED,
    CLEARED
}
