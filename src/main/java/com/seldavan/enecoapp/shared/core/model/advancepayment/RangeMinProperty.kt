/*
 * Reads and writes min on ForecastRangeDatabaseModel via one shared reference whose get and set
 * cast their untyped arguments to the range and currency types.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ForecastRangeDatabaseModel.min].
 */
class RangeMinProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel).min

  /**
   * Null passes the nullable cast; a non-currency value throws ClassCastException, and min is not
   * checked against max.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel).min = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = RangeMinProperty(
      com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel::class.java, "min",
      "getMin()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0
    )
  }
}
