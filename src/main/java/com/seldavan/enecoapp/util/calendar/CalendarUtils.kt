/*
 * Wraps the Android calendar provider for the app: checking and requesting read and write calendar
 * permissions, writing a batch of one-hour events into a calendar, and removing calendars by
 * display name. mutateCalendar creates a local calendar when none is given, deletes the listed old
 * events, inserts the new ones and reports the result through its callback. The provider reads and
 * writes do no permission check of their own, so hasPermissions or the launcher flow belongs
 * before them. Most provider failures are logged and skipped rather than thrown.
 */
package com.seldavan.enecoapp.util.calendar

import logging.AppLogger
import app.calendar.CalendarInfo
import app.calendar.CalendarUris
import app.calendar.EventInfo
import app.calendar.EventUris
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.domain.Various.MitaNexCalendar
import java.util.Date
import kotlinx.datetime.Instant

class CalendarUtils(
    private val context: Context,
) {
    private fun permissionIsGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Takes the map from a multiple-permission request; a missing key gives null, which is not
     * true, so both permissions must be present and granted.
     */
    fun checkPermissionResult(result: Map<String, Boolean>) =
        result[Manifest.permission.WRITE_CALENDAR] == true &&
            result[Manifest.permission.READ_CALENDAR] == true

    fun hasPermissions(): Boolean =
        permissionIsGranted(Manifest.permission.WRITE_CALENDAR) &&
            permissionIsGranted(Manifest.permission.READ_CALENDAR)

    /**
     * The launcher's result map has the shape checkPermissionResult reads.
     */
    fun requestPermissions(requestPermissionLauncher: ActivityResultLauncher<Array<String>>) {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR,
            ),
        )
    }

    @SuppressLint("MissingPermission")
    fun mutateCalendar(
        calendarId: String?,
        calendarTitle: String,
        saveInCalendar: Boolean,
        newEventMoments: List<Instant>,
        newEventTitle: String,
        eventIdsToDelete: List<String>,
        onComplete: (String?, List<MitaNexCalendar.Event>) -> Unit,
    ) {
        // A non-numeric calendarId throws NumberFormatException here, outside any try block.
        var id = calendarId?.toLong()

        // A calendar is created only when there is something to insert; with no id and no moments,
        // no deletions run and the callback gets null.
        if (id == null && newEventMoments.isNotEmpty()) {
            val calendar = CalendarInfo()
            calendar.displayName = calendarTitle
            calendar.accountName = context.getString(R.string.appName)
            try {
                CalendarInfo.insert(context, calendar)
            } catch (e: Exception) {
                AppLogger.logger.w("Can not create local calendar: $calendar")
            }
            // Runs whether or not insert succeeded, so what follows depends on the id the calendar
            // object holds at this point.
            id = calendar.id
        }
        val events = emptyList<MitaNexCalendar.Event>()
        if (id == null) {
            onComplete(null, events)
        } else {
            // Each deletion is tried on its own, so a failing or non-numeric id is logged and the
            // remaining ids are still deleted.
            for (eventId in eventIdsToDelete) {
                try {
                    context.contentResolver.delete(
                        ContentUris.withAppendedId(
                            EventUris.eventsUri,
                            eventId.toLong(),
                        ),
                        null,
                        null,
                    )
                } catch (e: Exception) {
                    AppLogger.logger.w("Can not delete event: $e")
                }
            }
            val hpEvents = ArrayList<MitaNexCalendar.Event>()
            for (newEventMoment in newEventMoments) {
                val startMillis = newEventMoment.toEpochMilliseconds()
                val event = EventInfo()
                event.calendarId = id
                event.calendarDisplayName = calendarTitle
                event.title = newEventTitle
                event.start = Date(startMillis)
                // Every event lasts one hour: 60 * 60 * 1000 = 3,600,000 ms, so a start of
                // 1,000,000 ms ends at 4,600,000 ms.
                event.end = Date(startMillis + 60 * 60 * 1000)
                try {
                    // Only events whose insert reports success are returned, each pairing the
                    // event's id with its original moment.
                    if (EventInfo.insert(context, event)) {
                        hpEvents.add(MitaNexCalendar.Event(event.id.toString(), newEventMoment))
                    } else {
                        AppLogger.logger.w("Could not add event: $event")
                    }
                } catch (e: Exception) {
                    AppLogger.logger.w("Could not add event: $event => $e")
                }
            }
            // When not saving, the whole calendar is deleted, including one the caller passed in,
            // and the callback gets null with an empty list even though events were inserted.
            if (saveInCalendar) {
                onComplete(id.toString(), hpEvents)
            } else {
                try {
                    context.contentResolver.delete(
                        ContentUris.withAppendedId(CalendarUris.calendarsUri, id),
                        null,
                        null,
                    )
                } catch (e: Exception) {
                    AppLogger.logger.w("Can not delete calendar: $e")
                }
                onComplete(null, events)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun ensureMitaNexCalendarDeleted(calendarName: String) {
        // Deletes every calendar with exactly this display name, so duplicates all go; an empty
        // query result deletes nothing.
        getAllCalendars()
            .filter { it.displayName == calendarName }
            .forEach { calendar ->
                try {
                    context.contentResolver.delete(
                        ContentUris.withAppendedId(CalendarUris.calendarsUri, calendar.id),
                        null,
                        null,
                    )
                } catch (e: Exception) {
                    AppLogger.logger.w("Can not delete calendar: $e")
                }
            }
    }

    /**
     * Every calendar row of the calendar provider.
     */
    @SuppressLint("MissingPermission")
    private fun getAllCalendars(): List<CalendarInfo> =
        context.contentResolver.query(CalendarUris.calendarsUri, null, null, null, null)?.use { cursor ->
            val calendars = ArrayList<CalendarInfo>()
            // Each row is copied into fresh ContentValues so CalendarInfo can be built from column
            // names; use closes the cursor, and a null cursor yields an empty list.
            while (cursor.moveToNext()) {
                val values = ContentValues()
                DatabaseUtils.cursorRowToContentValues(cursor, values)
                calendars.add(CalendarInfo.fromContentValues(values))
            }
            calendars
        }.orEmpty()
}
