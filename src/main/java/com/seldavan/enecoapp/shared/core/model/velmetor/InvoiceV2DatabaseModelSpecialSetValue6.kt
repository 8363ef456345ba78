/*
 * A callback that writes an object reference into the field under key of the object behind obj. A
 * reference found by l3.g_2.E is accepted only when its context matches obj.c. When none is found,
 * the object first passes through B0_2.a with updatePolicy and cache. The final reference is then
 * packed through an allocator and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$6` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long,
    private val `updatePolicy`: io.realm.kotlin.UpdatePolicy,
    private val `cache`: MutableMap<Any, Any>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        var realmObject = (realmValue as RealmAny).k(io.realm.kotlin.types.BaseRealmObject::class)
        obj.g()
        val reference = l3.g_2.E(realmObject)
        val context = obj.c
        if (reference != null) {
            // A mismatched context throws IllegalArgumentException before anything is written.
            if (reference.c != context) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // A null lookup sends the object through B0_2.a with obj.d and context.e(), and its
            // result replaces realmObject.
            val copyContext = context.e()
            realmObject = B0_2.a(obj.d, copyContext, realmObject, updatePolicy, cache)
        }
        // The lookup is repeated so that a replaced realmObject is the one packed for the write.
        val managedReference = l3.g_2.E(realmObject)
        val allocator = dd.b_2(5)
        val transport = allocator.B(managedReference)
        val objectPtr = obj.e.ptr
        // static read of D_2.a ahead of the native call
        io.realm.kotlin.internal.interop.D_2.a
        realmcJNI.realm_set_value(objectPtr, key, transport.a, transport, false)
        // p() runs only if realm_set_value returns normally.
        allocator.p()
    }
}
