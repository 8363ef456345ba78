/*
 * Accesses advanceAmount on AdvancePaymentPartDatabaseModel, the element type of the advice
 * content list, through a shared reference that casts untyped arguments.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentPartDatabaseModel.advanceAmount].
 */
class PartAdvanceAmountProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Passing an AdvancePaymentAdviceDatabaseModel instead of a part fails this cast and throws.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentPartDatabaseModel).advanceAmount

  /**
   * Null clears the amount; other non-currency values throw ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentPartDatabaseModel).advanceAmount = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = PartAdvanceAmountProperty(
      AdvancePaymentPartDatabaseModel::class.java, "advanceAmount",
      "getAdvanceAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0
    )
  }
}
