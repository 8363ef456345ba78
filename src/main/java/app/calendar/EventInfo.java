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

/**
 * An event row in the calendar provider. start and end go to dtstart and dtend as epoch
 * milliseconds, so 1970-01-01T00:00:01Z becomes 1000.
 */
public final class EventInfo implements Comparable {
    public String calendarDisplayName;
    public Long calendarId;
    public Date end;
    public Long id;
    public Date start;
    public String title;

    /**
     * Returns true and fills id and calendarDisplayName from the provider when the required
     * columns are present. Otherwise it returns false and nothing is inserted. Any id or
     * calendarDisplayName set beforehand is cleared first.
     */
    public static boolean insert(Context context, EventInfo eventInfo) {
        ContentValues contentValues2 = eventInfo.toContentValues();
        if (contentValues2.containsKey("_id") || contentValues2.containsKey("calendar_displayName")) {
            AppLogger.logger.w(EventInfo.class.getSimpleName(), "TThe EventInfo to insert shouldn't have id and calendarDisplayName defined, they are automatically removed");
            contentValues2.remove("_id");
            eventInfo.id = null;
            contentValues2.remove("calendar_displayName");
            eventInfo.calendarDisplayName = null;
        }
        // toContentValues never sets eventTimezone, so the calendar's own timezone is looked up by
        // calendarId, with the device default as the fallback. calendarId must be non-null here.
        if (!contentValues2.containsKey("eventTimezone")) {
            long calendarRowId = eventInfo.calendarId.longValue();
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CalendarUris.calendarsUri;
            Cursor query = contentResolver.query(ContentUris.withAppendedId(uri, calendarRowId), null, null, null, null);
            ContentValues contentValues3 = null;
            try {
                contentValues3 = CursorUtils.toContentValuesList(query).get(0);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
            }
            String asString = contentValues3 == null ? null : contentValues3.getAsString("calendar_timezone");
            if (asString == null) {
                asString = TimeZone.getDefault().getID();
            }
            contentValues2.put("eventTimezone", asString);
        }
        // Requires start, timezone and calendar id, plus either an end or a duration with rrule or
        // rdate. toContentValues sets neither duration nor recurrence, so in practice only a
        // non-null end passes.
        if (contentValues2.containsKey("dtstart") && contentValues2.containsKey("eventTimezone") && contentValues2.containsKey("calendar_id") && (contentValues2.containsKey("dtend") || contentValues2.containsKey("duration") && (contentValues2.containsKey("rrule") || contentValues2.containsKey("rdate")))) {
            ContentResolver contentResolver2 = context.getContentResolver();
            Uri uri2 = EventUris.eventsUri;
            Uri insert = contentResolver2.insert(uri2, contentValues2);
            if (insert == null) {
                return false;
            }
            eventInfo.id = Long.valueOf(insert.getLastPathSegment());
            ContentResolver contentResolver3 = context.getContentResolver();
            long eventRowId = eventInfo.id.longValue();
            // The events URI also exposes columns of the owning calendar, so the display name is
            // read back from the new event row.
            String [] strArr = {"calendar_displayName"};
            Cursor query2 = contentResolver3.query(ContentUris.withAppendedId(uri2, eventRowId), strArr, null, null, null);
            ContentValues contentValues;
            try {
                contentValues = CursorUtils.toContentValuesList(query2).get(0);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                contentValues = null;
            }
            eventInfo.calendarDisplayName = contentValues == null ? null : contentValues.getAsString("calendar_displayName");
            return true;
        } else {
            return false;
        }
    }

    public final ContentValues toContentValues() {
        // The capacity is only a hint; at most six keys are put.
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
            contentValues.put("dtstart", Long.valueOf(this.start.getTime()));
        }
        if (this.end != null) {
            contentValues.put("dtend", Long.valueOf(this.end.getTime()));
        }
        return contentValues;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Ordering is by id alone and throws NullPointerException if either id is null, as on an
        // event not yet inserted.
        return this.id.compareTo(((EventInfo) obj).id);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality is by id alone; every other field is ignored.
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
