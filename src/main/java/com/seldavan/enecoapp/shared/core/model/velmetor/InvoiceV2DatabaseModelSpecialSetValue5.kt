/*
 * A callback that writes an already prepared value directly into the native object behind obj
 * under the Long key via realm_set_value; the suppressions allow access to library members not
 * otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$5` constructor
(
    private val `obj`: RealmObjectReference<*>,
    private val `key`: Long
) : (io.realm.kotlin.internal.interop.w_2) -> Unit {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.w_2) {
        // The pointer is taken fresh from obj.e on each invocation, so the write goes to the
        // object obj currently refers to.
        val objectPtr = obj.e.ptr
        // static read of D_2.a ahead of the native call
        io.realm.kotlin.internal.interop.D_2.a
        realmcJNI.realm_set_value(objectPtr, key, realmValue.a.a, realmValue.a, false)
    }
}
