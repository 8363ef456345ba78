/*
 * Reads and writes the nullable increaseWillBePermanentAboveMinimumRange flag of
 * AdvancePaymentAdviceDatabaseModel via one shared reference that casts untyped arguments.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.increaseWillBePermanentAboveMinimumRange].
 */
class AdviceIncreaseWillBePermanentAboveMinimumRangeProperty(
  owner: Class<*>, name: String, signature: String, flags: Int
) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Returns true, false or null boxed as Any?, matching the java.lang.Boolean return type in the
   * descriptor below.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).increaseWillBePermanentAboveMinimumRange

  /**
   * The Boolean? cast keeps three states: null is stored as is, and a non-Boolean value throws
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).increaseWillBePermanentAboveMinimumRange =
      value as Boolean?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceIncreaseWillBePermanentAboveMinimumRangeProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "increaseWillBePermanentAboveMinimumRange",
      "getIncreaseWillBePermanentAboveMinimumRange()Ljava/lang/Boolean;", 0
    )
  }
}
