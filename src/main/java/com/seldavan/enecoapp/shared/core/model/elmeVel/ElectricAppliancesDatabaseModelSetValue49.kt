/*
 * Writes an already converted native value into one property of a managed Realm object through
 * realm_set_value, using the object's raw pointer and the property key. The caller keeps ownership
 * of any memory behind the value, because nothing is freed here.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ElectricAppliancesDatabaseModelSetValue49(
    private val `$obj`: RealmObjectReference<*>,
    private val key: Long
) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(value: RealmValue): kotlin.Unit {
        val nativeValue = value.a
        val objectPointer = this.`$obj`.objectPointer.`getPtr$cinterop_release`()
        // Reads the interop constant ahead of the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, this.key, nativeValue.a, nativeValue, false)
    }
}
