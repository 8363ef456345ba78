package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor bound to useAccountNextChargeDateInstead; the cast accepts a null
 * value as well as a String.
 */
public object AdvancePaymentUseAccountNextChargeDateInsteadAccessor : MutablePropertyReference1Impl(AdvancePaymentDatabaseModel::class.java, "useAccountNextChargeDateInstead", "getUseAccountNextChargeDateInstead()Ljava/lang/String;", 0) {
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentDatabaseModel).useAccountNextChargeDateInstead = value as kotlin.String?
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentDatabaseModel).useAccountNextChargeDateInstead
}
