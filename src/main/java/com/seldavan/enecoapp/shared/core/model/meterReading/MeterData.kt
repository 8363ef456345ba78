package com.seldavan.enecoapp.shared.core.model.meterReading

/**
 * Object holds the initial info about meters retrieved for the given user.
 * Most notably the [List][Meter] of [Meter].
 *
 * @param meters the primary list of info containing current counter info for each product.
 * @param deviationReasonsHigh option of reasons for making high deviation reading.
 * @param deviationReasonsLow option of reasons for making low deviation reading.
 */
data class MeterData(
  val readingId: Long? = null,
  val readingDateMutable: Boolean? = null,
  val address: ReadingAddress? = null,
  val dateOfReadingString: String? = null,
  val readingType: String? = null,
  val meters: List<Meter>? = null,
  val deviationReasonsHigh: Map<String, String>? = null,
  val deviationReasonsLow: Map<String, String>? = null,
)
