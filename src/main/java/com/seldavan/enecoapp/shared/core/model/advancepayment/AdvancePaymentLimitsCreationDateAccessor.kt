/*
 * Exposes the creationDate of an AdvancePaymentLimitsDatabaseModel as a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentLimitsCreationDateAccessor : MutablePropertyReference1Impl(AdvancePaymentLimitsDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
  /**
   * Any Number is narrowed with toLong, so 12.7 stores 12; null fails the cast.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentLimitsDatabaseModel).creationDate = (value as kotlin.Number).toLong()
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentLimitsDatabaseModel).creationDate
}
