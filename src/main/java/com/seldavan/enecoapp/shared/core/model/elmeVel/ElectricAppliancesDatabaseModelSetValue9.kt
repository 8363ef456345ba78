// The native object pointer is internal to the Realm interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Writes a Realm value into the property with the given key of a managed object.
 */
public class ElectricAppliancesDatabaseModelSetValue9(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) :
    (RealmValue) -> Unit {

    /**
     * Writes straight through the native setter with the object's pointer, so the key must be a
     * property key of that object's class.
     */
    public override fun invoke(realmValue: RealmValue) {
        val value = realmValue.value
        realmcJNI.realm_set_value(
            obj.e.ptr,
            key,
            value.a,
            value,
            false,
        )
    }
}
