/*
 * Reads and replaces the content list of AdvancePaymentPartDatabaseModel entries held by an
 * AdvancePaymentAdviceDatabaseModel, casting untyped arguments to the model and list types.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [AdvancePaymentAdviceDatabaseModel.content].
 */
class AdviceContentProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as AdvancePaymentAdviceDatabaseModel).content

  /**
   * Only RealmList itself is checked at run time; the element type is erased, so a list of other
   * elements is not rejected here.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AdvancePaymentAdviceDatabaseModel).content = value as RealmList<AdvancePaymentPartDatabaseModel>?
  }

  companion object {
    @JvmField
    val PROPERTY = AdviceContentProperty(
      AdvancePaymentAdviceDatabaseModel::class.java, "content", "getContent()Lio/realm/kotlin/types/RealmList;",
      0
    )
  }
}
