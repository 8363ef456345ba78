/*
 * Gives get and set access to adviceDateString on AdvancePaymentAdviceDatabaseModel, with both
 * arguments passed as Any? and cast inside.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.adviceDateString].
 */
class AdviceDateStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).adviceDateString

  /**
   * Null is written as is, while a value of another type throws before the field changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).adviceDateString = value as String?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceDateStringProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "adviceDateString",
      "getAdviceDateString()Ljava/lang/String;", 0
    )
  }
}
