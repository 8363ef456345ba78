/*
 * Exposes the calendar provider's calendars table URI for calendar inserts and lookups.
 */
package app.calendar;

import android.net.Uri;
import android.provider.CalendarContract;

public abstract class CalendarUris {
    public static final Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
}
