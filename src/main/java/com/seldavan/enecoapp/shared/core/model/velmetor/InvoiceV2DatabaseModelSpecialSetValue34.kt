/*
 * A callback that stores an object reference in the field under key of the object behind obj. If
 * l3.g_2.E gives a reference for the incoming object, its context c must equal obj.c, or the call
 * is rejected. If it gives none, the object first passes through B0_2.a with the update policy and
 * cache. The reference it ends with is packed by an allocator and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$34` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long,
    private val `updatePolicy`: io.realm.kotlin.UpdatePolicy,
    private val `cache`: MutableMap<Any, Any>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
    // Sets an object reference field: the value must cast to RealmAny and resolve as io.realm.kotlin.types.BaseRealmObject, otherwise
    // the cast throws.
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        var realmObject = (realmValue as RealmAny).k(io.realm.kotlin.types.BaseRealmObject::class)
        obj.g()
        val reference = l3.g_2.E(realmObject)
        val context = obj.c
        if (reference != null) {
            // A reference from a context other than obj.c throws here, before any native write, so
            // the field keeps its previous value.
            if (reference.c != context) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // With no reference, the object goes through B0_2.a using obj.d and context.e(), and
            // the result replaces realmObject.
            val copyContext = context.e()
            realmObject = B0_2.a(obj.d, copyContext, realmObject, updatePolicy, cache)
        }
        // E is called again because realmObject may have been replaced in the else branch.
        val managedReference = l3.g_2.E(realmObject)
        val allocator = dd.b_2(5)
        val transport = allocator.B(managedReference)
        val objectPtr = obj.e.ptr
        // static read of D_2.a ahead of the native call
        io.realm.kotlin.internal.interop.D_2.a
        realmcJNI.realm_set_value(objectPtr, key, transport.a, transport, false)
        // p() is reached only after realm_set_value returns; an exception from the native call
        // skips it.
        allocator.p()
    }
}
