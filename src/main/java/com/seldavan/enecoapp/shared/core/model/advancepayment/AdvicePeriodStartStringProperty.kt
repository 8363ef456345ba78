/*
 * Gives untyped get and set access to periodStartString on AdvancePaymentAdviceDatabaseModel,
 * through the PROPERTY instance built in the companion.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.periodStartString].
 */
class AdvicePeriodStartStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).periodStartString

  /**
   * The String? cast stores null as is; no check of its order against periodEndString is made
   * here.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).periodStartString = value as String?
  }

  companion object {
    @JvmField
    val PROPERTY = AdvicePeriodStartStringProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "periodStartString",
      "getPeriodStartString()Ljava/lang/String;", 0
    )
  }
}
