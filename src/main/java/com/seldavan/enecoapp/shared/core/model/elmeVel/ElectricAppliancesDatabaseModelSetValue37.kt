/*
 * Callback that hands an already converted RealmValue straight to the native realm_set_value for
 * the property at key of obj, without converting, copying or freeing anything itself.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmcJNI

class ElectricAppliancesDatabaseModelSetValue37(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val realmValueT = realmValue.a
        val objectPointer = obj.pointer.ptr
        // loads the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, realmValueT.a, realmValueT, false)
    }

}
