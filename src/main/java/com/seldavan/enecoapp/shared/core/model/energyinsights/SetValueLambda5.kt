@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

// Writes a native realm value directly into the object's property.
class SetValueLambda5(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {
    /**
     * The value is written to the property key as is, and nothing is copied or checked first.
     */
    override fun invoke(realmValue: RealmValue) {
        val nativeValue = realmValue.a
        val objectPointer = obj.e.ptr
        // Reads D_2.a so that class is initialized before the native call
        D_2.a
        // The pointer is read from obj.e before the call, so obj must still hold a live native
        // object here.
        realmcJNI.realm_set_value(objectPointer, key, nativeValue.a, nativeValue, false)
    }
}
