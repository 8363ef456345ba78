/*
 * Reads and writes differenceUsagesCostsTotalAndAdvancePaymentAmountTotal on
 * AdvancePaymentAdviceDatabaseModel; the value is stored as given, and the usage and payment
 * totals are not subtracted here.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to
 * [AdvancePaymentAdviceDatabaseModel.differenceUsagesCostsTotalAndAdvancePaymentAmountTotal].
 */
class AdviceDifferenceUsagesCostsTotalAndAdvancePaymentAmountTotalProperty(
  owner: Class<*>, name: String, signature: String, flags: Int
) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * The receiver cast fails for null or for any other model class.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).differenceUsagesCostsTotalAndAdvancePaymentAmountTotal

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).differenceUsagesCostsTotalAndAdvancePaymentAmountTotal =
      value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceDifferenceUsagesCostsTotalAndAdvancePaymentAmountTotalProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "differenceUsagesCostsTotalAndAdvancePaymentAmountTotal",
      "getDifferenceUsagesCostsTotalAndAdvancePaymentAmountTotal()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
      0
    )
  }
}
