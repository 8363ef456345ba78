/*
 * Exposes remainingUsagesCostsTotal of AdvancePaymentAdviceDatabaseModel as a shared reference
 * whose get and set cast untyped arguments to the model and currency types.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.remainingUsagesCostsTotal].
 */
class AdviceRemainingUsagesCostsTotalProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).remainingUsagesCostsTotal

  /**
   * Null passes the nullable cast and clears the amount; other types throw ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).remainingUsagesCostsTotal =
      value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceRemainingUsagesCostsTotalProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "remainingUsagesCostsTotal",
      "getRemainingUsagesCostsTotal()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
      0
    )
  }
}
