/*
 * Exposes AdvancePaymentDatabaseModel._id as a mutable property reference, with the same get and
 * set as AdvancePaymentIdAccessor.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentIdAlternateAccessor : MutablePropertyReference1Impl(AdvancePaymentDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
  /**
   * A null value fails the String cast.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentDatabaseModel)._id = value as kotlin.String
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentDatabaseModel)._id
}
