/*
 * Lets callers read and write periodEndString on AdvancePaymentAdviceDatabaseModel through the
 * shared PROPERTY instance, without parsing the text as a date.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.periodEndString].
 */
class AdvicePeriodEndStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * A null or foreign receiver makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).periodEndString

  /**
   * Null is allowed and stored; other non-String values throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).periodEndString = value as String?
  }

  companion object {
    @JvmField
    val PROPERTY = AdvicePeriodEndStringProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "periodEndString",
      "getPeriodEndString()Ljava/lang/String;", 0
    )
  }
}
