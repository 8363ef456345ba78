package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value into the given property of a managed object.
class UsagesDatabaseModelSetValue(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * Lets this object be passed wherever a (RealmValue) -> Unit setter is expected, so callers
     * never touch the object pointer or property key.
     */
    override operator fun invoke(realmValue: RealmValue) = setRealmValue(realmValue)

    private fun setRealmValue(realmValue: RealmValue) {
        // The final false is passed unchanged on every write, so no call through this class sets
        // it.
        RealmInterop.realm_set_value(obj.objectPointer, key, realmValue, false)
    }
}
