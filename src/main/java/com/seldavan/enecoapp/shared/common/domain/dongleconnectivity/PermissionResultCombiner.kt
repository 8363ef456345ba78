/*
 * Builds a stateful function that turns a pair of readings, service-on and authorisation, into one
 * PermissionResult. Each call of the factory creates its own remembered booleans, so separate
 * combiners do not share state.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import com.seldavan.enecoapp.shared.core.logging.debug

// The last known states are kept across calls; an undetermined state leaves the previous value in place.
internal fun combinePermissionResults(): suspend (PermissionState, PermissionState) -> DongleConnectivityService.PermissionResult {
    // Null means neither Granted nor Denied has been seen yet for that permission.
    var serviceOn: Boolean? = null
    var authorization: Boolean? = null
    return { serviceOnState, authorisationState ->
        debug("♐️ DongleConnectivity - New serviceOn $serviceOnState and authorization $authorisationState")
        when (serviceOnState) {
            PermissionState.Granted -> serviceOn = true
            PermissionState.Denied -> serviceOn = false
            else -> Unit
        }
        when (authorisationState) {
            PermissionState.Granted -> authorization = true
            PermissionState.Denied -> authorization = false
            else -> Unit
        }
        when {
            // Before both values are known, for example authorisation Granted but service state
            // still null, the final else branch reports AUTHORIZATION_DENIED.
            authorization == true && serviceOn == true -> DongleConnectivityService.PermissionResult.AUTHORIZATION_GRANTED
            // This check comes before the authorisation check, so serviceOn false with
            // authorization false gives BLUETOOTH_SERVICE_OFF.
            serviceOn == false -> DongleConnectivityService.PermissionResult.BLUETOOTH_SERVICE_OFF
            authorization == false -> DongleConnectivityService.PermissionResult.AUTHORIZATION_DENIED
            else -> DongleConnectivityService.PermissionResult.AUTHORIZATION_DENIED
        }
    }
}
