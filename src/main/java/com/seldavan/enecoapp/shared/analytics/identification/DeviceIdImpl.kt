/*
 * Fetches the device id through getFirebaseInstanceId on the injected FirebaseAnalytics, with a
 * Koin-injected logger tagged "DeviceId" that is resolved lazily on first use.
 */
package com.seldavan.enecoapp.shared.analytics.identification

import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DeviceIdImpl(val analytics: FirebaseAnalytics) : DeviceId, KoinComponent {

    private val logger: SendEventLogger by inject { parametersOf("DeviceId") }

    /**
     * Any Exception is logged and turned into an empty string, not null.
     */
    override suspend fun getDeviceId(): String? = try {
        analytics.getFirebaseInstanceId()
    } catch (e: Exception) {
        logger.e(e, "Failed to retrieve device id")
        ""
    }
}
