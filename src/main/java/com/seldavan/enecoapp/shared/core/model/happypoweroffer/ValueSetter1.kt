/*
 * Adapts realmcJNI.realm_set_value to a Function1 over RealmValue, so that a caller holding an
 * object reference and a property key can store an already converted value without copying it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ValueSetter1(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) = setValue(value.a)

    // Writes the raw transport value into the property identified by key
    private fun setValue(value: realm_value_t) {
        // The struct's field a is passed as an argument alongside the struct itself, and the
        // trailing flag is always false.
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
