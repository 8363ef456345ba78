/*
 * Maps a calendar row between a plain object and the Android calendar provider's column values.
 * toContentValues writes the fields out, filling name from accountName and displayName from name
 * when they are null, and fromContentValues reads them back with the same fallbacks. insert builds
 * those values, drops the id, forces a local account type and inserts through the calendars URI as
 * a sync adapter, then stores the new row id on the object. Ordering, equality and hashing go by
 * id alone.
 */
package app.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import logging.AppLogger;

public final class CalendarInfo implements Comparable {
    /**
     * Keys read by fromContentValues; here they are used only to name the required and missing
     * keys in its error message.
     */
    public static final String[] columnNames = {"_id", "account_name", "name", "calendar_displayName", "ownerAccount", "calendar_color", "visible", "account_type"};
    public Long id;
    public String accountName;
    public String name = null;
    public String displayName = null;
    public String ownerAccount = null;
    public Integer color;
    public Boolean visible = null;
    public String accountType = null;

    /**
     * On success the provider's new row id is written into calendarInfo.id; on a skipped or failed
     * insert, id is left null.
     */
    public static void insert(Context context, CalendarInfo calendarInfo) {
        ContentValues calendarValues = calendarInfo.toContentValues();
        // toContentValues writes _id even when id is null, so this branch runs on every call and
        // the provider assigns the id.
        if (calendarValues.containsKey("_id")) {
            AppLogger.logger.w(CalendarInfo.class.getSimpleName(), "The CalendarInfo to insert shouldn't have id defined, they are automatically removed");
            calendarValues.remove("_id");
            calendarInfo.id = null;
        }
        calendarValues.put("account_type", "LOCAL");
        calendarValues.put("calendar_access_level", 700);
        // The last two keys were just added, and toContentValues always writes name and
        // calendar_displayName, so only account_name can be absent here; without it nothing is
        // inserted.
        if (calendarValues.containsKey("account_name") && calendarValues.containsKey("account_type") && calendarValues.containsKey("name") && calendarValues.containsKey("calendar_displayName") && calendarValues.containsKey("calendar_access_level")) {
            Uri.Builder uriBuilder = CalendarUris.calendarsUri.buildUpon();
            uriBuilder.appendQueryParameter("account_name", calendarInfo.accountName);
            uriBuilder.appendQueryParameter("account_type", "LOCAL");
            // These parameters have the provider treat the call as a sync adapter acting for the
            // named local account.
            uriBuilder.appendQueryParameter("caller_is_syncadapter", "true");
            Uri insertedUri = context.getContentResolver().insert(uriBuilder.build(), calendarValues);
            if (insertedUri == null) {
                AppLogger.logger.w(CalendarInfo.class.getSimpleName(), "The calendar provider did not insert the CalendarInfo");
                return;
            }
            // The returned URI ends with the new row id, e.g. a trailing segment of 42 gives id
            // 42.
            calendarInfo.id = Long.valueOf(insertedUri.getLastPathSegment());
        }
    }

    public static CalendarInfo fromContentValues(ContentValues contentValues) {
        CalendarInfo calendarInfo = new CalendarInfo();
        try {
            // Absent keys leave their fields null, except visible: unboxing it throws
            // NullPointerException when it is absent or not convertible to an integer, and the
            // catch rethrows that as IllegalArgumentException.
            calendarInfo.id = contentValues.getAsLong("_id");
            calendarInfo.accountName = contentValues.getAsString("account_name");
            calendarInfo.name = contentValues.getAsString("name");
            if (calendarInfo.name == null) {
                calendarInfo.name = calendarInfo.accountName;
            }
            calendarInfo.displayName = contentValues.getAsString("calendar_displayName");
            if (calendarInfo.displayName == null) {
                calendarInfo.displayName = calendarInfo.name;
            }
            calendarInfo.ownerAccount = contentValues.getAsString("ownerAccount");
            calendarInfo.color = contentValues.getAsInteger("calendar_color");
            // Only a stored value of 1 gives true; any other integer gives false.
            calendarInfo.visible = contentValues.getAsInteger("visible").intValue() == 1;
            calendarInfo.accountType = contentValues.getAsString("account_type");
            return calendarInfo;
        } catch (NullPointerException e) {
            StringBuilder message = new StringBuilder();
            StringBuilder missingColumns = new StringBuilder();
            message.append("There is NOT all the required parameters in the contentValues\nThe required keys are: ");
            // For a row lacking ownerAccount and visible, the second list becomes "ownerAccount,
            // visible", in columnNames order.
            for (String str : columnNames) {
                message.append(str).append(", ");
                if (!contentValues.containsKey(str)) {
                    missingColumns.append(str).append(", ");
                }
            }
            // Drops the trailing ", " after the last column name. message always holds eight names, so
            // it is never too short to trim.
            message.setLength(message.length() - 2);
            // missingColumns is empty when every key exists but visible holds null, so its trim is guarded.
            if (missingColumns.length() > 0) {
                missingColumns.setLength(missingColumns.length() - 2);
            }
            throw new IllegalArgumentException(message.append("\n the following columns are missing: ").append(missingColumns).toString());
        }
    }

    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", this.id);
        if (this.accountName != null) {
            contentValues.put("account_name", this.accountName);
        }
        contentValues.put("name", this.name == null ? this.accountName : this.name);
        // displayName falls back to the name field rather than to accountName, so when name and
        // displayName are both null this key is written with a null value.
        contentValues.put("calendar_displayName", this.displayName == null ? this.name : this.displayName);
        if (this.ownerAccount != null) {
            contentValues.put("ownerAccount", this.ownerAccount);
        }
        if (this.color != null) {
            contentValues.put("calendar_color", this.color);
        }
        if (this.visible != null) {
            contentValues.put("visible", Integer.valueOf(this.visible.booleanValue() ? 1 : 0));
        }
        if (this.accountType != null) {
            contentValues.put("account_type", this.accountType);
        }
        return contentValues;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Both ids must be non-null, or Long.compareTo throws NullPointerException; the order is
        // ascending by id.
        return this.id.compareTo(((CalendarInfo) obj).id);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof CalendarInfo) {
            CalendarInfo calendarInfo = (CalendarInfo) obj;
            // Equality ignores every field but id, and both ids must be non-null.
            if (this.id.compareTo(calendarInfo.id) == 0) {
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
