/*
 * Passes the given RealmValue unchanged to realmcJNI.realm_set_value for field key of obj,
 * addressing obj through its object pointer's raw pointer. There is no lookup, copy or conversion
 * step.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class SetRealmValueUnitC(private val obj: RealmObjectReference<*>, private val key: Long): (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val nativeValue = realmValue.a
        val objectPtr = obj.objectPointer.`getPtr$cinterop_release`()
        // reads D_2.a before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPtr, key, nativeValue.a, nativeValue, false)
    }
}
