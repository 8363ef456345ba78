/*
 * Exposes the parts list of an AdvancePaymentDatabaseModel as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvancePaymentPartsAccessor : MutablePropertyReference1Impl(AdvancePaymentDatabaseModel::class.java, "parts", "getParts()Lio/realm/kotlin/types/RealmList;", 0) {
  /**
   * Only the RealmList type is checked at run time; the element type is erased, and null fails the
   * cast.
   */
  public override fun set(owner: kotlin.Any?, value: kotlin.Any?) {
    (owner as AdvancePaymentDatabaseModel).parts = value as RealmList<AdvancePaymentPartDatabaseModel>
  }

  public override fun get(owner: kotlin.Any?): kotlin.Any? = (owner as AdvancePaymentDatabaseModel).parts
}
