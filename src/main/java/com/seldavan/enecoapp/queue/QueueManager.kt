/*
 * Sends the user through a Queue-it waiting room before they continue. The customer and alias ids
 * come from Firebase Remote Config. startQueue checks both ids, builds a QueueITEngine with a
 * listener, and runs it. Every listener callback except onQueueViewWillOpen records a QueueEvent
 * in AppModel and then calls onQueuePassed, so a disabled, failed or unreachable queue lets the
 * caller continue. getQueueStatus exposes the status AppModel keeps.
 */
package com.seldavan.enecoapp.queue

import android.content.Context
import android.util.Log
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.common.queue.QueueEvent
import com.seldavan.enecoapp.shared.common.queue.QueueStatus
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.queue_it.androidsdk.Error
import com.queue_it.androidsdk.QueueDisabledInfo
import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueITException
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo

class QueueManager(
    private val appModel: AppModel,
    private val activityBridge: ActivityBridge
) {
    /**
     * Both ids are read from Remote Config on every access, so newly activated config values take
     * effect without recreating this object.
     */
    private val aliasId: String
        get() = FirebaseRemoteConfig.getInstance().getString(RemoteConfigKey.QUEUE_ALIAS.key)

    private val customerId: String
        get() = FirebaseRemoteConfig.getInstance().getString(RemoteConfigKey.QUEUE_CUSTOMER.key)

    /**
     * Both ids must be non-blank; if either is blank or absent, the queue is skipped.
     */
    val queueAvailable: Boolean
        get() = !customerId.isBlank() && !aliasId.isBlank()

    fun getQueueStatus(): CFlow<QueueStatus> {
        return appModel.queueStatus
    }

    fun startQueue(context: Context, onQueuePassed: () -> Unit) {
        // When the queue is not configured, the status becomes Unavailable and the caller
        // continues at once, just as after passing.
        if (!queueAvailable) {
            debug("QueueManager: No queue available")
            appModel.updateQueueStatus(QueueEvent.Unavailable)
            onQueuePassed()
            return
        }
        val listener = object : QueueListener() {
            override fun onError(error: Error?, errorMessage: String?) {
                debug("QueueManager: Error occurred (" + errorMessage + ")")
                appModel.updateQueueStatus(QueueEvent.Unavailable)
                onQueuePassed()
            }
            override fun onQueueDisabled(info: QueueDisabledInfo?) {
                debug("QueueManager: Queue is disabled")
                appModel.updateQueueStatus(QueueEvent.Unavailable)
                onQueuePassed()
            }
            override fun onQueueItUnavailable() {
                debug("QueueManager: Queue is unavailable")
                appModel.updateQueueStatus(QueueEvent.Unavailable)
                onQueuePassed()
            }
            override fun onQueuePassed(queuePassedInfo: QueuePassedInfo?) {
                debug("QueueManager: Passed with token " + queuePassedInfo?.queueItToken)
                // If the info is null, the token is null and is stored as given.
                appModel.updateQueueStatus(QueueEvent.Pass(queuePassedInfo?.queueItToken))
                onQueuePassed()
            }
            override fun onQueueViewWillOpen() {
                debug("QueueManager: Queue will open")
            }
        }
        // The queue page language follows the app's configured language through its
        // accept-language header value.
        val queueITEngine = QueueITEngine(
            context, customerId, aliasId, "",
            getLanguage(appConfiguration.config).acceptLanguageHeader, listener
        )
        try {
            queueITEngine.run(context)
        } catch (e: QueueITException) {
            crashlytics(Log.ERROR, "QueueManager", e.message ?: "QueueITException", e)
        }
    }
}
