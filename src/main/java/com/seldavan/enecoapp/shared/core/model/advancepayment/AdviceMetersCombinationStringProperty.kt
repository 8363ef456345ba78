/*
 * Wraps metersCombinationString of AdvancePaymentAdviceDatabaseModel in a shared reference; get
 * returns the text untouched and set stores a String or null.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.metersCombinationString].
 */
class AdviceMetersCombinationStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).metersCombinationString

  /**
   * A non-String value, such as a number, throws ClassCastException and leaves the field as it
   * was.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).metersCombinationString = value as String?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceMetersCombinationStringProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "metersCombinationString",
      "getMetersCombinationString()Ljava/lang/String;", 0
    )
  }
}
