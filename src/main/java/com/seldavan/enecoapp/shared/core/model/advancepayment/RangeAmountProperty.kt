/*
 * Exposes the amount of a ForecastRangeDatabaseModel, the type held in an advice's forecastRange,
 * through a shared reference with untyped get and set.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ForecastRangeDatabaseModel.amount].
 */
class RangeAmountProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Returns the stored amount or null as Any?.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ForecastRangeDatabaseModel).amount

  /**
   * Null is stored; nothing here checks that the amount lies between min and max.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ForecastRangeDatabaseModel).amount = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = RangeAmountProperty(
      ForecastRangeDatabaseModel::class.java, "amount",
      "getAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0
    )
  }
}
