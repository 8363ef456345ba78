/*
 * Exposes the calendar provider's events table URI, used to insert events and read them back.
 */
package app.calendar;

import android.net.Uri;
import android.provider.CalendarContract;

public abstract class EventUris {
    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;

    static {
        Uri instancesUri = CalendarContract.Instances.CONTENT_URI;
    }
}
