/*
 * Gives untyped get and set access to adviceStatusString on AdvancePaymentAdviceDatabaseModel; the
 * status stays raw text and is not mapped to an enum here.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.adviceStatusString].
 */
class AdviceStatusStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel).adviceStatusString

  /**
   * Accepts any String or null, so unknown status text is stored without validation.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel).adviceStatusString =
      value as String?
  }

  companion object {
    /**
     * PROPERTY is the one shared instance; get and set keep no state.
     */
    @JvmField
    val PROPERTY = AdviceStatusStringProperty(
      com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel::class.java,
      "adviceStatusString", "getAdviceStatusString()Ljava/lang/String;", 0
    )
  }
}
