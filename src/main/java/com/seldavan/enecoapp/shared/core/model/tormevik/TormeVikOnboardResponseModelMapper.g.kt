/*
 * Turns the domain onboarding result into its serializable form, copying the device id.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikOnboardResponse.toNetworkModel(): TormeVikOnboardResponseNetworkModel =
    TormeVikOnboardResponseNetworkModel(
        deviceId = deviceId,
    )
