/*
 * Function object that writes the captured value into the link field of an AddressV2DatabaseModel
 * chosen by key. It resolves a pointer from obj.e and key, passes it through RealmInterop.f, wraps
 * it with obj.d and obj.c, and hands the wrapper, the RealmAny's d() data, updatePolicy and cache
 * to V2.e_2.Z.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

class AddressV2DatabaseModelLinkSetter44(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
): (io.realm.kotlin.types.RealmAny) -> Unit {
    
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        // This one pointer is reused by both RealmInterop.f and the wrapper call. Because invoke
        // returns Unit, any result from V2.e_2.Z is dropped.
        val ptr: LongPointerWrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(ptr)
        // value must be an RealmAny or the cast throws ClassCastException before anything is written.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, ptr, false, false),
            (value as RealmAny).d(),
            updatePolicy,
            cache
        )
    }
}
