package com.seldavan.enecoapp.shared.core.model.profile

/**
 * Profile meter detail model.
 */
data class ProfileMeterDetail(
    val productType: String? = null,
    val isSmartMeterReadingAllowed: Boolean? = null,
    val isSmartMeter: Boolean? = null
)
