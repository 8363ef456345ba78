/*
 * Reads and writes advancePaymentAmountTotal on an AdvancePaymentAdviceDatabaseModel through one
 * shared reference whose untyped get and set arguments are cast to concrete types.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.advancePaymentAmountTotal].
 */
class AdviceAdvancePaymentAmountTotalProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * A receiver that is null or of another type makes this cast throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).advancePaymentAmountTotal

  /**
   * Null is stored as is; a non-null value that is not a CurrencyAmountDatabaseModel throws
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).advancePaymentAmountTotal = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceAdvancePaymentAmountTotalProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "advancePaymentAmountTotal",
      "getAdvancePaymentAmountTotal()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
      0
    )
  }
}
