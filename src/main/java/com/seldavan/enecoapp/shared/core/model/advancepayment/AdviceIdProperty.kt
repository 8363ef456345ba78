/*
 * Accesses the _id string of AdvancePaymentAdviceDatabaseModel through a shared reference with
 * untyped get and set.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel._id].
 */
class AdviceIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel)._id

  /**
   * Unlike the other String references here, the cast is non-nullable, so passing null throws
   * instead of clearing the id.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel)._id = value as String
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceIdProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;",
      0
    )
  }
}
