/*
 * Converts a calendar event between a small object and calendar provider column values, and
 * inserts it. insert strips the id and calendar display name, fills eventTimezone from the owning
 * calendar row or the device default, and checks the required time and calendar keys. It then
 * inserts through the events URI and reads the new row back to fill calendarDisplayName. Ordering,
 * equality and hashing go by id alone.
 */
package app.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import database.CursorUtils;

import logging.AppLogger;

import java.util.Date;
import java.util.TimeZone;

public final class EventInfo implements Comparable {
    public String calendarDisplayName;
    public Long calendarId;
    public Date end;
    public Long id;
    public Date start;
    public String title;

    /**
     * Returns true only when the provider inserted the row, in which case id and
     * calendarDisplayName are set on eventInfo; calendarId must be non-null when the timezone
     * lookup runs.
     */
    public static boolean insert(Context context, EventInfo eventInfo) {
        ContentValues eventValues = eventInfo.toContentValues();
        if (eventValues.containsKey("_id") || eventValues.containsKey("calendar_displayName")) {
            AppLogger.logger.w(EventInfo.class.getSimpleName(), "TThe EventInfo to insert shouldn't have id and calendarDisplayName defined, they are automatically removed");
            eventValues.remove("_id");
            eventInfo.id = null;
            eventValues.remove("calendar_displayName");
            eventInfo.calendarDisplayName = null;
        }
        // toContentValues never writes eventTimezone, so this lookup runs on every insert.
        if (!eventValues.containsKey("eventTimezone")) {
            long calendarRowId = eventInfo.calendarId.longValue();
            ContentResolver contentResolver = context.getContentResolver();
            Uri calendarsUri = CalendarUris.calendarsUri;
            Cursor calendarCursor = contentResolver.query(ContentUris.withAppendedId(calendarsUri, calendarRowId), null, null, null, null);
            ContentValues calendarRow = null;
            try {
                // A failed query or an empty result surfaces as one of the caught exceptions and
                // leaves calendarRow null, which falls back to the default zone.
                calendarRow = CursorUtils.toContentValuesList(calendarCursor).get(0);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
            }
            String timezoneId = calendarRow == null ? null : calendarRow.getAsString("calendar_timezone");
            if (timezoneId == null) {
                timezoneId = TimeZone.getDefault().getID();
            }
            eventValues.put("eventTimezone", timezoneId);
        }
        // && binds tighter than ||, so the row needs dtstart, eventTimezone and calendar_id, plus
        // either dtend or duration with rrule or rdate. toContentValues never writes duration, so
        // start, end and calendarId must all be set here; with end null, insert returns false
        // without touching the provider.
        if (eventValues.containsKey("dtstart") && eventValues.containsKey("eventTimezone") && eventValues.containsKey("calendar_id") && (eventValues.containsKey("dtend") || eventValues.containsKey("duration") && (eventValues.containsKey("rrule") || eventValues.containsKey("rdate")))) {
            ContentResolver contentResolver2 = context.getContentResolver();
            Uri eventsUri = EventUris.eventsUri;
            Uri insertedUri = contentResolver2.insert(eventsUri, eventValues);
            if (insertedUri == null) {
                return false;
            }
            eventInfo.id = Long.valueOf(insertedUri.getLastPathSegment());
            ContentResolver contentResolver3 = context.getContentResolver();
            long eventRowId = eventInfo.id.longValue();
            String [] projection = {"calendar_displayName"};
            // The display name is read back from the new event row, projecting only that column; a
            // failed read leaves it null.
            Cursor eventCursor = contentResolver3.query(ContentUris.withAppendedId(eventsUri, eventRowId), projection, null, null, null);
            ContentValues eventRow;
            try {
                eventRow = CursorUtils.toContentValuesList(eventCursor).get(0);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                eventRow = null;
            }
            eventInfo.calendarDisplayName = eventRow == null ? null : eventRow.getAsString("calendar_displayName");
            return true;
        } else {
            return false;
        }
    }

    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues(15);
        if (this.id != null) {
            contentValues.put("_id", this.id);
        }
        if (this.calendarId != null) {
            contentValues.put("calendar_id", this.calendarId);
        }
        if (this.calendarDisplayName != null) {
            contentValues.put("calendar_displayName", this.calendarDisplayName);
        }
        if (this.title != null) {
            contentValues.put("title", this.title);
        }
        if (this.start != null) {
            // Dates are stored as epoch milliseconds taken from Date.getTime().
            contentValues.put("dtstart", Long.valueOf(this.start.getTime()));
        }
        if (this.end != null) {
            contentValues.put("dtend", Long.valueOf(this.end.getTime()));
        }
        return contentValues;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Both ids must be non-null, or the comparison throws NullPointerException.
        return this.id.compareTo(((EventInfo) obj).id);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof EventInfo) {
            EventInfo eventInfo = (EventInfo) obj;
            if (this.id.compareTo(eventInfo.id) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return toContentValues().toString();
    }
}
