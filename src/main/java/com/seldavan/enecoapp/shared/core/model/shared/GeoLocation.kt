/*
 * Location data whose coordinates, address match and reference system may each be absent.
 */
package com.seldavan.enecoapp.shared.core.model.shared

data class GeoLocation(
  val longitude: Double? = null,
  val latitude: Double? = null,
  val referenceAddressMatch: String? = null,
  val coordinateReferenceSystem: String? = null,
)
