/*
 * Exposes creationDate of an AdvancePaymentDatabaseModel as a mutable property reference for code
 * working on KMutableProperty1 values.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentCreationDateAccessor : MutablePropertyReference1Impl(AdvancePaymentDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
  /**
   * Any Number is narrowed with toLong, so 3.9 stores 3.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentDatabaseModel).creationDate = (value as kotlin.Number).toLong()
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentDatabaseModel).creationDate
}
