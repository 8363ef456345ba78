/*
 * Exposes the nullable maximumRange of an AdvancePaymentLimitsDatabaseModel as a mutable property
 * reference whose getter returns the stored CurrencyAmountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentLimitsMaximumRangeAccessor : MutablePropertyReference1Impl(AdvancePaymentLimitsDatabaseModel::class.java, "maximumRange", "getMaximumRange()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
  /**
   * The nullable cast lets a null value clear maximumRange, while any value that is not a
   * CurrencyAmountDatabaseModel throws ClassCastException.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentLimitsDatabaseModel).maximumRange = value as CurrencyAmountDatabaseModel?
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentLimitsDatabaseModel).maximumRange
}
