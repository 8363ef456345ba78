@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2
import objects.RealmObjectReference

/**
 * Writes an already packed value straight to the property under key, with no validity check on
 * obj.
 */
class BuildingDatabaseModelSetValue21(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (w_2) -> Unit {
    override fun invoke(realmValue: w_2) {
        val value = realmValue.a
        // Passes the inner value both as its own field and as itself; false is the last flag.
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
