package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import lists.ManagedLists
import managed.ObjectReference
import managed.RealmValueImpl
import policy.UpdatePolicy
import types.RealmModel
import types.RealmValue
import app.util2.AppUtils

class AddressV2DatabaseModelSpecialSetValue39(
  private val `obj`: ObjectReference<*>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, ObjectReference<RealmModel>>,
) : Function1<RealmValue, Any?> {
  /**
   * Fetches the list under key on obj and adds every element of value at index 0 with the given
   * policy and cache; value must be a RealmValueImpl. The realmValue argument is never read.
   */
  override fun invoke(realmValue: RealmValue): Any? {
    val listRef: LongPointerWrapper = i_2.t(`obj`.objectPointer, key)
    i_2.o(listRef)
    return AppUtils.addAllWithPolicy(ManagedLists.managedList(`obj`.realm, `obj`.classInfo, listRef, false,
      false), 0, (`value` as RealmValueImpl).list(), updatePolicy, cache)
  }
}
