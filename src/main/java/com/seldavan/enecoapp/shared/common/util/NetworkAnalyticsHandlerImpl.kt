/*
 * Passes each network-layer analytics call on unchanged to the app's top-level functions. The
 * Firebase and attribute calls are dropped while sharedAnalyticsWrapper is unset.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.network.util.NetworkAnalyticsHandler

class NetworkAnalyticsHandlerImpl: NetworkAnalyticsHandler {
    override fun sendEvent(event: String, parameters: Map<String, String>?) {
        // Fully qualified, because an unqualified call with this signature would resolve to this
        // method itself and recurse.
        com.seldavan.enecoapp.shared.common.util.sendEvent(event, parameters)
    }

    override fun sendFirebaseEvent(event: String, parameters: Map<String, String>?) {
        com.seldavan.enecoapp.shared.common.util.sendFirebaseEvent(event, parameters)
    }

    override fun sendAirshipAttributes(attributes: Map<String, Any>?) {
        com.seldavan.enecoapp.shared.common.util.sendAirshipAttributes(attributes)
    }
}
