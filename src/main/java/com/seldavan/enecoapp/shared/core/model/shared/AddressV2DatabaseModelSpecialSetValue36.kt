package com.seldavan.enecoapp.shared.core.model.shared

import inserts.ObjectInserts
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class AddressV2DatabaseModelSpecialSetValue36(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
    private val `value`: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<BaseRealmObject>>,
) : Function1<RealmAny, Unit> {
  /**
   * Fetches the nested object stored under key on obj, then fills it from value; value must be a
   * RealmAny or the cast throws ClassCastException. The realmValue argument is never read.
   */
  override fun invoke(realmValue: RealmAny) {
    val objPtr: LongPointerWrapper = RealmInterop.s(`obj`.objectPointer, key)
    RealmInterop.f(objPtr)
    ObjectInserts.insertOrUpdate(android.support.v4.media.session.a_2.P(`obj`.realm, `obj`.classInfo, objPtr, false,
        false), (`value` as RealmAny).`object`(), updatePolicy, cache)
  }
}
