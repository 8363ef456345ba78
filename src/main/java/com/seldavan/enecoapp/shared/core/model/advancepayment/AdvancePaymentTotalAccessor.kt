/*
 * Exposes the nullable advancePaymentTotal of an AdvancePaymentDatabaseModel as a mutable property
 * reference returning its CurrencyAmountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentTotalAccessor : MutablePropertyReference1Impl(AdvancePaymentDatabaseModel::class.java, "advancePaymentTotal", "getAdvancePaymentTotal()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
  /**
   * A null value passes the nullable cast and clears the total; a value of another type throws
   * ClassCastException.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentDatabaseModel).advancePaymentTotal = value as CurrencyAmountDatabaseModel?
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentDatabaseModel).advancePaymentTotal
}
