package com.seldavan.enecoapp.shared.core.model.shared

import inserts.ObjectInserts
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import managed.ObjectReference
import managed.RealmValueImpl
import policy.UpdatePolicy
import types.RealmModel
import types.RealmValue

class AddressV2DatabaseModelSpecialSetValue4(
    private val `obj`: ObjectReference<*>,
    private val key: Long,
    private val `value`: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, ObjectReference<RealmModel>>,
) : Function1<RealmValue, Unit> {
  /**
   * Fetches the nested object stored under key on obj, then fills it from value; value must be a
   * RealmValueImpl or the cast throws ClassCastException. The realmValue argument is never read.
   */
  override fun invoke(realmValue: RealmValue) {
    val objPtr: LongPointerWrapper = i_2.s(`obj`.objectPointer, key)
    i_2.f(objPtr)
    ObjectInserts.insertOrUpdate(android.support.v4.media.session.a_2.P(`obj`.realm, `obj`.classInfo, objPtr, false,
        false), (`value` as RealmValueImpl).`object`(), updatePolicy, cache)
  }
}
