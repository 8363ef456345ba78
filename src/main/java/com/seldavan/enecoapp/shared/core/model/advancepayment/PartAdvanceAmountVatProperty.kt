/*
 * Reads and writes advanceAmountVat on an AdvancePaymentPartDatabaseModel via one shared
 * reference; the VAT value is stored as given and is not computed from advanceAmount here.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentPartDatabaseModel.advanceAmountVat].
 */
class PartAdvanceAmountVatProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentPartDatabaseModel).advanceAmountVat

  /**
   * The nullable cast accepts null; a value of any other type throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentPartDatabaseModel).advanceAmountVat = value as CurrencyAmountDatabaseModel?
  }

  companion object {
    @JvmField
    val PROPERTY = PartAdvanceAmountVatProperty(
      AdvancePaymentPartDatabaseModel::class.java, "advanceAmountVat",
      "getAdvanceAmountVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0
    )
  }
}
