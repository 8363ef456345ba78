package com.seldavan.enecoapp.shared.core.model.products

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Writes an already converted value into the column identified by key on the object behind obj,
 * with no copy or validation of its own.
 */
class ProductDatabaseModelSetValue33(
    private val obj: RealmObjectReference,
    private val key: Long
) : (w_2) -> Unit {

    override fun invoke(realmValue: w_2) {
        val value = realmValue.a
        val pointer = obj.objectPointer.ptr
        // reads the interop class's static field before the native call
        D_2.a
        // The value's own field a goes first, then the wrapper itself; the final false is passed
        // unchanged to the native setter.
        realmcJNI.realm_set_value(pointer, key, value.a, value, false)
    }
}
