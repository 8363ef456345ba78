/*
 * Domain-side onboarding result carrying a device id that may be absent.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikOnboardResponse(
    val deviceId: String? = null,
)
