package com.seldavan.enecoapp.shared.core.model.usage

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Writes an already converted native value into property key of obj.
 */
class SetRealmValueUnitC(private val obj: RealmObjectReference<*>, private val key: Long): (w_2) -> Unit {
    override fun invoke(realmValue: w_2) {
        val nativeValue = realmValue.a
        val objectPtr = obj.objectPointer.`getPtr$cinterop_release`()
        // reads D_2.a before the native call
        D_2.a
        // The final false argument is passed unchanged on every call.
        realmcJNI.realm_set_value(objectPtr, key, nativeValue.a, nativeValue, false)
    }
}
