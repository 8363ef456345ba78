/*
 * Function object that links the object carried by the RealmAny argument into the
 * AddressV2DatabaseModel field selected by key. It extracts the object with
 * k(BaseRealmObject::class) and asks l3.g_2.E for a reference. An object whose reference has a
 * different owner from obj.c is rejected. An object with no reference goes through B0_2.a first.
 * The object's reference is then packed by an allocator and stored with realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI

class AddressV2DatabaseModelObjectSetter46(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
): (io.realm.kotlin.types.RealmAny) -> Unit {
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        // The argument is cast to RealmAny, and k extracts its object as a BaseRealmObject.
        var realmObject = (realmValue as RealmAny).k(io.realm.kotlin.types.BaseRealmObject::class)
        obj.g()
        val existingReference = l3.g_2.E(realmObject)
        val owner = obj.c
        if (existingReference != null) {
            // When the owners differ, IllegalArgumentException is thrown before the allocator is
            // created, so no write happens.
            if (existingReference.c != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before they are linked
            realmObject = B0_2.a(obj.d, owner.e(), realmObject, updatePolicy, cache)
        }
        val allocator = dd.b_2(5)
        // E is called again because the else branch may have reassigned realmObject to the result
        // of B0_2.a.
        val realmValueTransport = allocator.B(l3.g_2.E(realmObject))
        realmcJNI.realm_set_value(
            obj.e.`getPtr$cinterop_release`(),
            key,
            realmValueTransport.a,
            realmValueTransport,
            false
        )
        // The allocator from dd.b_2(5) is released only after realm_set_value has returned.
        allocator.p()
    }
}
