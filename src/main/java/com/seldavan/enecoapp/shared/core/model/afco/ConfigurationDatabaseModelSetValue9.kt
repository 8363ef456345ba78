/*
 * Callback form of a direct property write: the given RealmValue goes as it is into the property
 * chosen by key on obj's native object.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ConfigurationDatabaseModelSetValue9(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a.a, value.a, false)
    }
}
