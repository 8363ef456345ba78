/*
 * Writes an already converted native value into obj's property identified by key, unwrapping the
 * RealmValue to its realm_value_t and passing it, with its a field, to realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class RawValueSetter5(private val obj: RealmObjectReference, private val key: Long) : (RealmValue) -> Unit {
    public override fun invoke(value: RealmValue) {
        val realmValue: realm_value_t = value.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
