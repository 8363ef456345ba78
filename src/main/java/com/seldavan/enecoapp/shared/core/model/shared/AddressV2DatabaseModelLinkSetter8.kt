/*
 * Function object that writes the captured value into the AddressV2DatabaseModel link field
 * selected by key. It looks up a pointer, runs RealmInterop.f on it, wraps it with obj.d and
 * obj.c, and passes that wrapper along with the value's d() data to V2.e_2.Z.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * realmValue is ignored; the data comes from value, which must be an RealmAny.
 */
class AddressV2DatabaseModelLinkSetter8(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
): (io.realm.kotlin.types.RealmAny) -> Unit {
    
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        // A single pointer lookup per invocation serves both the f call and the wrapper.
        val ptr: LongPointerWrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(ptr)
        // updatePolicy and cache are passed unchanged, so a shared cache carries state between
        // calls.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, ptr, false, false),
            (value as RealmAny).d(),
            updatePolicy,
            cache
        )
    }
}
