/*
 * Converts a domain meter detail into its serializable network model by copying each field.
 */
@file:JvmName("ProfileMeterDetailModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.profile

/**
 * Converts from [ProfileMeterDetail] to [ProfileMeterDetailNetworkModel] with [toNetworkModel].
 */

fun ProfileMeterDetail.toNetworkModel(): ProfileMeterDetailNetworkModel {
  // Nulls pass through unchanged; no field gets a default here.
  return ProfileMeterDetailNetworkModel(
      productType = productType,
      isSmartMeterReadingAllowed = isSmartMeterReadingAllowed,
      isSmartMeter = isSmartMeter)
}
