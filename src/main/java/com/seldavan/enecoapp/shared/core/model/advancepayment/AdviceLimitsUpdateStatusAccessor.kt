/*
 * Exposes updateStatus of an AdvancePaymentAdviceLimitsDatabaseModel as a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdviceLimitsUpdateStatusAccessor : MutablePropertyReference1Impl(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "updateStatus", "getUpdateStatus()Ljava/lang/String;", 0) {
  /**
   * The nullable String cast lets null clear updateStatus; the owner must be an
   * AdvancePaymentAdviceLimitsDatabaseModel or the cast throws.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentAdviceLimitsDatabaseModel).updateStatus = value as kotlin.String?
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentAdviceLimitsDatabaseModel).updateStatus
}
