/*
 * Exposes AdvancePaymentLimitsDatabaseModel._id as a mutable property reference for generic field
 * access.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentLimitsIdAccessor : MutablePropertyReference1Impl(AdvancePaymentLimitsDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
  /**
   * A null value fails the non-null String cast, so _id is never cleared here.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentLimitsDatabaseModel)._id = value as kotlin.String
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentLimitsDatabaseModel)._id
}
