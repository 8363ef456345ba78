/*
 * Function object that writes its captured value into the link field of an AddressV2DatabaseModel
 * named by key. It does this through RealmInterop.s, RealmInterop.f, a wrapper built from obj.d
 * and obj.c, and finally V2.e_2.Z together with updatePolicy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Same as the other link setters: realmValue is unused and value must be an RealmAny.
 */
class AddressV2DatabaseModelLinkSetter48(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
): (io.realm.kotlin.types.RealmAny) -> Unit {
    
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        // Both the following RealmInterop.f call and the wrapper use the pointer returned here.
        val ptr: LongPointerWrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(ptr)
        // The d() data from value is what gets passed, and the same updatePolicy and cache are
        // used on every invocation.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, ptr, false, false),
            (value as RealmAny).d(),
            updatePolicy,
            cache
        )
    }
}
