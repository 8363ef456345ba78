/*
 * Callback that stores a value already converted to RealmValue into one property of a managed
 * BuildingDatabaseModel, the property chosen by the column key captured at construction.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class BuildingDatabaseModelSetValue1(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValueBox: RealmValue) {
        val realmValue = realmValueBox.a
        val objectPointer = obj.owner.ptr
        // static read whose value is unused
        D_2.a
        // No validity check on obj comes before this native write, unlike the object-link setter.
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realmValue.a,
            realmValue,
            false)
    }
}
