/*
 * Stores default-event campaigns and related tracking values in SQLite, and exposes each DAO
 * operation as a Flow. Most operations run their statement through db.inTransaction. Reads map the
 * resulting cursor to values and close it in a finally block. Campaign rows keep their module list
 * as a JSON array string: the insert, update and percentage paths serialize modules the same way,
 * and createDefaultEventModel parses them back through ModuleFactory. refreshAll first collects
 * getAll, then inserts or updates each incoming campaign by campaignId inside one inTransaction
 * call, keeping the stored dicePercentage of targeting modules.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory.ModuleFactory
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.toCollection

import org.json.JSONArray
import org.json.JSONObject

/**
 * inTransaction is called on this db. insertDefaultEvent and updateDefaultEvent instead write
 * through the handle passed to them, which refreshAll supplies from its transaction block.
 */
internal class DefaultEventDaoImpl(private val db: SQLiteDatabase) : DefaultEventDao {

    /**
     * Builds a model from the cursor's current row by column name, so the caller must have moved
     * the cursor onto a row first. The lastModifiedAt column written by insert and update is not
     * read here.
     */
    private fun createDefaultEventModel(cursor: Cursor): DefaultEventModel {
        val id = cursor.getString(cursor.getColumnIndex("id"))
        val campaignId = cursor.getString(cursor.getColumnIndex("campaignId"))
        val targetingId = cursor.getString(cursor.getColumnIndex("targetingId"))
        val campaignFormId = cursor.getString(cursor.getColumnIndex("campaignFormId"))
        // The modules column holds the JSON array written by the serializers below. Text that is
        // not a valid JSON array makes the JSONArray constructor throw JSONException.
        val jsonArray = JSONArray(cursor.getString(cursor.getColumnIndex("modules")))
        val defaultEvents = ModuleFactory.create(jsonArray)
        val bannerPosition = cursor.getString(cursor.getColumnIndex("bannerPosition"))
        val createdAt = cursor.getString(cursor.getColumnIndex("createdAt"))
        val resetDuration = cursor.getLong(cursor.getColumnIndex("resetDuration"))
        return DefaultEventModel(
            id,
            defaultEvents,
            campaignId,
            campaignFormId,
            targetingId,
            bannerPosition,
            createdAt,
            resetDuration
        )
    }

    /**
     * Serializes each module to a JSON object with type, value as a string, comparison and rule,
     * plus dicePercentage for targeting modules, then inserts one row. Returns the new row id
     * narrowed to Int, or -1 when SQLiteDatabase.insert fails.
     */
    fun insertDefaultEvent(db: SQLiteDatabase, sDefaultEvent: DefaultEventModel): Int {
        val jsonArray = JSONArray()
        sDefaultEvent.modules.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("type", it.type.type)
            jsonObject.put("value", it.value.toString())
            jsonObject.put("comparison", it.comparison.type)
            jsonObject.put("rule", it.rule.type)
            if (it.type == ModuleType.TARGETING) {
                val targetingModule = it as TargetingModule
                jsonObject.put("dicePercentage", targetingModule.dicePercentage)
            }
            // Extras are written after the fixed fields, so an extra whose key matches one of
            // them, such as rule, replaces that field, because JSONObject.put overwrites.
            it.extras.forEach { jsonObject.put(it.key, it.value) }
            jsonArray.put(jsonObject)
        }

        val modulesToString = jsonArray.toString()
        val values = ContentValues()
        values.put("id", sDefaultEvent.id)
        values.put("campaignId", sDefaultEvent.campaignId)
        values.put("targetingId", sDefaultEvent.targetingId)
        values.put("campaignFormId", sDefaultEvent.campaignFormId)
        values.put("modules", modulesToString)
        values.put("bannerPosition", sDefaultEvent.bannerPosition)
        values.put("createdAt", sDefaultEvent.createdAt)
        values.put("resetDuration", sDefaultEvent.resetDuration)
        values.put("lastModifiedAt", sDefaultEvent.lastModifiedTime)
        return db.insert("defaultevents", null, values).toInt()
    }

    /**
     * Writes the incoming model sDefaultEvent over every row with its campaignId, including the id
     * column. dicePercentage comes from the stored model lDefaultEvent, so a refresh keeps the
     * locally held percentage. Returns the number of rows changed.
     */
    fun updateDefaultEvent(
        db: SQLiteDatabase,
        lDefaultEvent: DefaultEventModel,
        sDefaultEvent: DefaultEventModel
    ): Int {
        val jsonArray = JSONArray()
        sDefaultEvent.modules.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("type", it.type.type)
            jsonObject.put("value", it.value.toString())
            jsonObject.put("comparison", it.comparison.type)
            jsonObject.put("rule", it.rule.type)
            if (it.type == ModuleType.TARGETING) {
                // Uses the first targeting module of the stored model. If the stored model has
                // none, indexing [0] throws IndexOutOfBoundsException.
                val dicePercentage =
                    (lDefaultEvent.modules.filter { m -> m.type == ModuleType.TARGETING }[0] as TargetingModule)
                        .dicePercentage
                jsonObject.put("dicePercentage", dicePercentage)
            }
            it.extras.forEach { jsonObject.put(it.key, it.value) }
            jsonArray.put(jsonObject)
        }

        val modulesToString = jsonArray.toString()
        val values = ContentValues()
        values.put("id", sDefaultEvent.id)
        values.put("campaignId", sDefaultEvent.campaignId)
        values.put("targetingId", sDefaultEvent.targetingId)
        values.put("campaignFormId", sDefaultEvent.campaignFormId)
        values.put("modules", modulesToString)
        values.put("bannerPosition", sDefaultEvent.bannerPosition)
        values.put("createdAt", sDefaultEvent.createdAt)
        values.put("resetDuration", sDefaultEvent.resetDuration)
        values.put("lastModifiedAt", sDefaultEvent.lastModifiedTime)
        return db.update(
            "defaultevents",
            values,
            "campaignId = ? ",
            arrayOf(sDefaultEvent.campaignId)
        )
    }

    /**
     * Deletes tracking rows whose key column ends with the text of Tracking.PAYLOAD, since the
     * LIKE pattern has a leading % wildcard only.
     */
    override fun emptyEventQueue(): Flow<Int> = db.inTransaction {
        return@inTransaction it.delete(
            Tracking.TABLE_NAME,
            "${Tracking.KEY} LIKE '%${Tracking.PAYLOAD}'",
            null
        )
    }

    /**
     * Emits the trackingData text of the first row the query returns for key, or null when there
     * is none. A fresh cursor sits before the first row, so one moveToNext lands on it.
     */
    override fun getTracking(key: String): Flow<String?> = db.inTransaction {
        return@inTransaction it.query(Tracking.TABLE_NAME, key)
    }.map {
        try {
            if (it.count != 0) {
                it.moveToNext()
                return@map it.getString(it.getColumnIndex("trackingData"))
            }
            return@map null
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Same lookup as getTracking for the lastEventFetchTime key, read as a long. Text stored as
     * "12345" comes back as 12345 through SQLite's numeric conversion.
     */
    override fun getLastFetchTime(): Flow<Long?> = db.inTransaction {
        return@inTransaction it.query(Tracking.TABLE_NAME, "lastEventFetchTime")
    }.map {
        try {
            if (it.count != 0) {
                it.moveToNext()
                return@map it.getLong(it.getColumnIndex("trackingData"))
            }
            // A missing fetch time emits 0 rather than null.
            return@map 0L
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Reads lastLaunchTime the same way, with 0 when absent. processSystemEventData is the method
     * here that writes that key.
     */
    override fun getAppLaunchTime(): Flow<Long?> = db.inTransaction {
        return@inTransaction it.query(Tracking.TABLE_NAME, "lastLaunchTime")
    }.map {
        try {
            if (it.count != 0) {
                it.moveToNext()
                return@map it.getLong(it.getColumnIndex("trackingData"))
            }
            return@map 0L
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Stores the current time in milliseconds as text under lastEventFetchTime, which
     * getLastFetchTime reads back. false is passed as erasable.
     */
    override fun updatesLastFetchTime(): Flow<Int> {
        return updateTracking("lastEventFetchTime", System.currentTimeMillis().toString(), false)
    }

    /**
     * Rewrites the modules of this campaign, setting dicePercentage on every targeting module to
     * percentage and rebuilding the other fields from the parsed models. Emits the number of rows
     * updated, or 0 when the query finds no row.
     */
    override fun updatePercentage(campaignId: String, percentage: Int): Flow<Int> = db.inTransaction {
        return@inTransaction it.query(
            DefaultEvent.TABLE_NAME,
            campaignId
        )
    }.map {
        try {
            // store all the  default event module type models into DB
            if (it.count != 0) {
                it.moveToFirst()
                // Only the first row returned is parsed, yet the update below applies to every row
                // with this campaignId.
                val jsonArray = JSONArray(it.getString(it.getColumnIndex("modules")))
                val modules = ModuleFactory.create(jsonArray)
                val jsonArrayP = JSONArray()
                modules.forEach { module ->
                    val jsonObject = JSONObject()
                    jsonObject.put("type", module.type.type)
                    jsonObject.put("value", module.value.toString())
                    jsonObject.put("comparison", module.comparison.type)
                    jsonObject.put("rule", module.rule.type)
                    if (module.type == ModuleType.TARGETING) {
                        // we replacing dicePercentage for this event with same id to percentage the passed.
                        jsonObject.put("dicePercentage", percentage)
                    }
                    module.extras.forEach { jsonObject.put(it.key, it.value) }
                    jsonArrayP.put(jsonObject)
                }
                val modulesToString = jsonArrayP.toString()
                val values = ContentValues()
                values.put("modules", modulesToString)
                // Only the modules column changes. The update runs on the class's db rather than
                // on the transaction block's handle.
                return@map db.update(
                    "defaultevents",
                    values,
                    "campaignId = ? ",
                    arrayOf(campaignId)
                )
            }
            return@map 0
        } finally {
            it.close()
        }
    }

    /**
     * Emits the id of every row in the DefaultEvent.TABLE_NAME table, in cursor order. An empty
     * table gives an empty list, not null.
     */
    override fun getEventsInQueue(): Flow<List<String>?> = db.inTransaction {
        return@inTransaction it.query(DefaultEvent.TABLE_NAME)
    }.map {
        try {
            val eventList = mutableListOf<String>()
            if (it.count != 0) {
                while (it.moveToNext()) {
                    eventList.add(it.getString(it.getColumnIndex("id")))
                }
            }
            return@map eventList
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Hands key, data and erasable to the tracking table's update extension. updatesLastFetchTime
     * and processSystemEventData both write through here.
     */
    override fun updateTracking(key: String, data: Any, erasable: Boolean): Flow<Int> = db.inTransaction {
        return@inTransaction it.update(
            Tracking.TABLE_NAME,
            key,
            data,
            erasable
        )
    }

    override fun deleteSingleTrackingRecord(key: String): Flow<Int> = db.inTransaction {
        return@inTransaction it.delete(
            Tracking.TABLE_NAME,
            Tracking.KEY,
            key
        )
    }

    /**
     * Suspends to collect getAll before writing. Example: with A and B stored and B and C
     * incoming, B is updated, C is inserted and A is left untouched, so stored campaigns absent
     * from the list are never deleted.
     */
    override suspend fun refreshAll(defaultEvents: List<DefaultEventModel>): Flow<Unit> {
        // toCollection gathers every list getAll emits, and [0] takes the first: the table
        // snapshot taken before any write starts.
        val lDefaultEvents = getAll().toCollection(mutableListOf())[0]
        var noEvent = false
        if (lDefaultEvents.isEmpty()) {
            noEvent = true
        }
        return db.inTransaction {
            defaultEvents.forEach { sDefaultEvent ->
                if (noEvent) {
                    insertDefaultEvent(it, sDefaultEvent)
                } else {
                    // Matches on campaignId and takes the first stored model found. That model
                    // only supplies the dicePercentage kept by updateDefaultEvent.
                    val lDefaultEvent = lDefaultEvents.firstOrNull { l -> l.campaignId == sDefaultEvent.campaignId }
                    if (lDefaultEvent != null) {
                        updateDefaultEvent(it, lDefaultEvent, sDefaultEvent)
                    } else {
                        insertDefaultEvent(it, sDefaultEvent)
                    }
                }
            }
        }
    }

    /**
     * Clears tracking rows whose Tracking.FOR_RESET column is 1. Rows with any other value stay.
     */
    override fun resetTrackingData(): Flow<Int> = db.inTransaction {
        return@inTransaction it.delete(
            Tracking.TABLE_NAME,
            "${Tracking.FOR_RESET} IS 1",
            null
        )
    }

    /**
     * Delegates to the queue table's updateEventQueue extension with the campaign and its creation
     * time, and emits the Long it returns.
     */
    override fun addEventToQueue(
        campaignId: String,
        createdAt: String
    ): Flow<Long> = db.inTransaction {
        return@inTransaction it.updateEventQueue(
            DefaultEventQueue.TABLE_NAME,
            campaignId,
            createdAt
        )
    }

    /**
     * Loads the rows the query returns for ids and emits them ordered by createdAt. createdAt is
     * compared as text, so "100" sorts before "99".
     */
    override fun getByIds(ids: List<String>): Flow<List<DefaultEventModel>> = db.inTransaction {
        return@inTransaction it.query(DefaultEvent.TABLE_NAME, ids)
    }.map {
        try {
            val defaultEvents = mutableListOf<DefaultEventModel>()
            if (it.count != 0) {
                while (it.moveToNext()) {
                    defaultEvents.add(createDefaultEventModel(it))
                }
            }
            // sort all the events based on their createdAt time in ascending order
            return@map defaultEvents.sortedWith(Comparator { s1, s2 ->
                compareValues(s1.createdAt, s2.createdAt)
            })
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Emits every row of the DefaultEvent.TABLE_NAME table as models in cursor order, or an empty
     * list when there are none. refreshAll uses this as its snapshot of stored campaigns.
     */
    override fun getAll(): Flow<List<DefaultEventModel>> = db.inTransaction {
        return@inTransaction it.query(DefaultEvent.TABLE_NAME)
    }.map {
        try {
            val defaultEvents = mutableListOf<DefaultEventModel>()
            if (it.count != 0) {
                while (it.moveToNext()) {
                    defaultEvents.add(createDefaultEventModel(it))
                }
            }
            return@map defaultEvents.toList()
        } finally {
            it.close()
        }
    }.onCompletion { }

    /**
     * Only APP_LAUNCH changes anything: its currentTimeMillis value is stored as text under
     * lastLaunchTime, where getAppLaunchTime reads it. Any other system event emits 0 without
     * touching the database.
     */
    override fun processSystemEventData(systemEventData: SystemEventData): Flow<Int> {
        // a missing or mistyped value fails the cast
        val systemEvent = if (systemEventData.data.containsKey("systemEvent") &&
            systemEventData.data["systemEvent"] is SystemEvent
        ) {
            systemEventData.data["systemEvent"] as SystemEvent
        } else {
            Any() as SystemEvent
        }
        if (systemEvent == SystemEvent.APP_LAUNCH) {
            val launchTime = if (systemEventData.data.containsKey("currentTimeMillis") &&
                systemEventData.data["currentTimeMillis"] is Long
            ) {
                systemEventData.data["currentTimeMillis"] as Long
            } else {
                Any() as Long
            }
            return updateTracking("lastLaunchTime", launchTime.toString(), false)
        }
        return flowOf(0)
    }
}
