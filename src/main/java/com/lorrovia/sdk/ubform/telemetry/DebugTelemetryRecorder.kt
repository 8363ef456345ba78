/*
 * Implements TelemetryRecorder so that nothing is recorded: data, metadata, stop and prune calls
 * are ignored, and every read of the log returns a new empty JSONObject.
 */
package com.lorrovia.sdk.ubform.telemetry

import com.lorrovia.sdk.ubform.AppInfo
import java.io.Serializable
import org.json.JSONObject

/**
 * No-op TelemetryRecorder.
 */
internal class DebugTelemetryRecorder : TelemetryRecorder {

    override val log: JSONObject
        get() = JSONObject()

    /**
     * The block still runs on this recorder, and its value is returned unchanged.
     */
    override fun <T> start(recordingOption: TelemetryOption, block: TelemetryRecorder.() -> T) = block(this)

    override fun <T> startAndStop(recordingOption: TelemetryOption, block: TelemetryRecorder.() -> T) = block(this)

    override fun <T : Serializable> add(data: TelemetryData.Specific<T>): TelemetryRecorder = this

    override fun addMetaData(appInfo: AppInfo) {

    }

    override fun stop() {

    }

    override fun pruneData(newServerOption: Int) {

    }
}
