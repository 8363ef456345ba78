/*
 * Stores a ready realm_value_t into field key of obj: invoke only unwraps a RealmValue, and
 * invokeValue hands the raw value to realm_set_value together with the object's native pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

class SetValueAction13(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<Any?, Unit> {
    override fun invoke(realmValue: Any?) {
        // The cast throws for null or for any argument that is not a RealmValue.
        this.invokeValue((realmValue as RealmValue).value)
    }

    fun invokeValue(realmValue: realm_value_t) {
        realmcJNI.realm_set_value(
            obj.pointer.ptr,
            key.toLong(),
            realmValue.a,
            realmValue,
            false
        )
    }
}
