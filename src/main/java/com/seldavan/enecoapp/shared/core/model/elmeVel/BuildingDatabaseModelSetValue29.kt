/*
 * Writes the value carried by a RealmValue straight into the property at column key of obj through
 * the JNI setter, with no copying and no validity check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class BuildingDatabaseModelSetValue29(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val value = realmValue.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
