/*
 * Writes one value into a fixed property of a managed Realm object. obj and key are fixed at
 * construction, and each invocation hands what it takes from the given RealmValue to
 * realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ProductDatabaseModelSetValue33(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val value = realmValue.a
        val pointer = obj.objectPointer.ptr
        // reads the interop class's static field before the native call
        D_2.a
        realmcJNI.realm_set_value(pointer, key, value.a, value, false)
    }
}
