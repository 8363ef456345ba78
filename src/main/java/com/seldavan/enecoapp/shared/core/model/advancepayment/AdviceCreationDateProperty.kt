/*
 * Accesses creationDate, a Long on AdvancePaymentAdviceDatabaseModel, through an untyped get and
 * set pair shared via the PROPERTY instance.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.creationDate].
 */
class AdviceCreationDateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel).creationDate

  /**
   * Any Number is accepted and converted with toLong: Int 5 becomes 5L and Double 3.9 becomes 3L;
   * null throws because the cast is non-nullable.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel).creationDate =
      (value as Number).toLong()
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceCreationDateProperty(
      com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel::class.java,
      "creationDate", "getCreationDate()J", 0
    )
  }
}
