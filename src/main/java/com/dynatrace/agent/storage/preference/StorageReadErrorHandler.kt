/*
 * Provides FlowCollector extensions whose (Throwable) shape fits a flow's catch operator. Read
 * handlers turn a failed preferences read into empty Preferences for the endpoint, configuration
 * and session data. Map handlers replace a failed mapping with a fixed default object. In both
 * cases the collector keeps getting a value instead of the exception.
 */
package com.dynatrace.agent.storage.preference

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.android.agent.util.Utility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handlers for preference data flows. Each one logs the error that occurred while reading or mapping the
 * data and emits a default value instead.
 */
internal object StorageReadErrorHandler {

    /**
     * Used by the endpoint and configuration handlers; the session handler logs under its own tag
     * instead.
     */
    private const val TAG = "dtxStorage"

    suspend fun FlowCollector<Preferences>.readEndPointInfoError(cause: Throwable) {
        Utility.devLog(
            TAG,
            "reading data: endpoint info could not be retrieved",
            cause,
        )
        // Emitting empty Preferences lets the later mapping step run on a set with no keys instead
        // of ending the flow.
        emit(emptyPreferences())
    }

    suspend fun FlowCollector<EndPointInfo>.mapEndPointInfoError(cause: Throwable) {
        Utility.devLog(
            TAG,
            "mapping data: endpoint info could not be retrieved",
            cause,
        )
        // The fallback endpoint has both constructor values set to empty strings.
        emit(
            EndPointInfo(
                "",
                "",
            ),
        )
    }

    suspend fun FlowCollector<Preferences>.readConfigurationError(cause: Throwable) {
        Utility.devLog(
            TAG,
            "reading data: Configuration could not be retrieved",
            cause,
        )
        emit(emptyPreferences())
    }

    suspend fun FlowCollector<ServerConfigurationV4>.mapConfigurationError(cause: Throwable) {
        Utility.devLog(
            TAG,
            "mapping data: Configuration could not be retrieved",
            cause,
        )
        // The defaults are revision 0, a 1024 KiB beacon limit, a 256 KiB event limit and capture
        // turned on.
        emit(
            ServerConfigurationV4(
                0,
                1024,
                256,
                true,
            ),
        )
    }

    /**
     * Unlike the other handlers, this one logs through Log.e, not Utility.devLog.
     */
    suspend fun FlowCollector<Preferences>.readSessionError(cause: Throwable) {
        Log.e(
            "FirebaseSessionsRepo",
            "Error reading stored session data.",
            cause,
        )
        emit(emptyPreferences())
    }
}
