/*
 * Function object that stores the captured value into the collection field keyed by key on an
 * AddressV2DatabaseModel. It returns the result of Hd.a_2.w, with the element position fixed at 0.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

class AddressV2DatabaseModelCollectionSetter47(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
): (io.realm.kotlin.types.RealmAny) -> Any? {
    
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
        // One pointer lookup serves both RealmInterop.o and the a.a_2.C wrapper.
        val ptr: LongPointerWrapper = RealmInterop.t(obj.e, key)
        RealmInterop.o(ptr)
        // value is cast only after the wrapper is built, so a non-RealmAny value throws
        // ClassCastException after the lookup has already run.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, ptr, false, false),
            0,
            (value as RealmAny).g(),
            updatePolicy,
            cache
        )
    }
}
