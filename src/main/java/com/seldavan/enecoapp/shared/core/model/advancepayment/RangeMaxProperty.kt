/*
 * Gives untyped get and set access to max on ForecastRangeDatabaseModel through the shared
 * PROPERTY instance built in the companion.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ForecastRangeDatabaseModel.max].
 */
class RangeMaxProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * A null receiver, or one of any type other than ForecastRangeDatabaseModel, makes the cast
   * throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel).max

  /**
   * Null is accepted; max is not compared with min or amount before the write.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeDatabaseModel).max = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = RangeMaxProperty(
      ForecastRangeDatabaseModel::class.java, "max", "getMax()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
      0
    )
  }
}
