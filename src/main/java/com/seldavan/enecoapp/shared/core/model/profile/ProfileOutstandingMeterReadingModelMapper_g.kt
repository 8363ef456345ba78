/*
 * Maps a domain outstanding meter reading to its network model, copying the scalar fields
 * directly.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProfileOutstandingMeterReading.toNetworkModel(): ProfileOutstandingMeterReadingNetworkModel {
   // The address is converted only when present, so a null address stays null.
   return ProfileOutstandingMeterReadingNetworkModel (
      readingId = readingId, isOpen = isOpen, preferredReadingDateString = preferredReadingDateString, readingExpiryDateString = readingExpiryDateString, readingType = readingType, address = address?.toNetworkModel()
   )
}
