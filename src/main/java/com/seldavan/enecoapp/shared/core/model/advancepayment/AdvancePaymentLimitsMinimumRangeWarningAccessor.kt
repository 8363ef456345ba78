/*
 * Exposes the nullable minimumRangeWarning of an AdvancePaymentLimitsDatabaseModel as a mutable
 * property reference whose getter returns the stored CurrencyAmountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentLimitsMinimumRangeWarningAccessor : MutablePropertyReference1Impl(AdvancePaymentLimitsDatabaseModel::class.java, "minimumRangeWarning", "getMinimumRangeWarning()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
  /**
   * The nullable cast lets a null value clear minimumRangeWarning, while any value that is not a
   * CurrencyAmountDatabaseModel throws ClassCastException.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentLimitsDatabaseModel).minimumRangeWarning = value as CurrencyAmountDatabaseModel?
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentLimitsDatabaseModel).minimumRangeWarning
}
