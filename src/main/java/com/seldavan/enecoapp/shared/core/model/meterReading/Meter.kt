package com.seldavan.enecoapp.shared.core.model.meterReading

/**
 * Object holds the info about given meter.
 *
 * @param readingRequestId identification number for the reading.
 */
data class Meter(
  val readingRequestId: Long? = null,
  val meterNumber: String? = null,
  val connectionPointEan: String? = null,
  var deviationReasonCode: String? = null,
  var deviationReasonExplanation: String? = null,
  val product: String? = null,
  val productType: String? = null,
  val isSmart: Boolean? = null,
  val counters: List<Counter>? = null,
)
