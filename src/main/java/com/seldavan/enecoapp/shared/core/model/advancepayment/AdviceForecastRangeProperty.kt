/*
 * Exposes the nested forecastRange object of AdvancePaymentAdviceDatabaseModel through one shared
 * reference whose get and set cast their untyped arguments.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.forecastRange].
 */
class AdviceForecastRangeProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).forecastRange

  /**
   * Accepts a ForecastRangeDatabaseModel or null; that range's min, max and amount have their own
   * references in RangeMinProperty, RangeMaxProperty and RangeAmountProperty.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).forecastRange = value as ForecastRangeDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceForecastRangeProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "forecastRange",
      "getForecastRange()Lcom/seldavan/enecoapp/shared/core/model/advancepayment/ForecastRangeDatabaseModel;", 0
    )
  }
}
