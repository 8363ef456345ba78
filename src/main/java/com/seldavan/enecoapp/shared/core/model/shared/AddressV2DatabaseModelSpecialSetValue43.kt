package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import lists.ManagedLists
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import app.util2.AppUtils

class AddressV2DatabaseModelSpecialSetValue43(
  private val `obj`: RealmObjectReference<*>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<BaseRealmObject>>,
) : Function1<RealmAny, Any?> {
  /**
   * Fetches the list under key on obj and adds every element of value at index 0 with the given
   * policy and cache; value must be a RealmAny. The realmValue argument is never read.
   */
  override fun invoke(realmValue: RealmAny): Any? {
    val listRef: LongPointerWrapper = RealmInterop.t(`obj`.objectPointer, key)
    RealmInterop.o(listRef)
    return AppUtils.addAllWithPolicy(ManagedLists.managedList(`obj`.realm, `obj`.classInfo, listRef, false,
      false), 0, (`value` as RealmAny).list(), updatePolicy, cache)
  }
}
