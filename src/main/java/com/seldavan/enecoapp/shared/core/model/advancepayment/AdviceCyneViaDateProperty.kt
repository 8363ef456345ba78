/*
 * Wraps the nullable cyneViaDateString text of AdvancePaymentAdviceDatabaseModel in a shared
 * reference whose get and set cast untyped arguments.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.cyneViaDateString].
 */
class AdviceCyneViaDateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Returns the raw string without parsing it as a date.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).cyneViaDateString

  /**
   * The String? cast lets null through unchanged; any non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).cyneViaDateString = value as String?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceCyneViaDateProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "cyneViaDateString", "getCyneViaDateString()Ljava/lang/String;",
      0
    )
  }
}
