/*
 * Function object that passes a RealmValue straight to the native setter for the
 * AddressV2DatabaseModel field identified by key.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class AddressV2DatabaseModelValueSetter9(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long
): (RealmValue) -> Unit {
    override operator fun invoke(value: RealmValue) {
        setValue(value.a)
    }
    @Suppress("NOTHING_TO_INLINE")
    private inline fun setValue(realmValue: realm_value_t) {
        // The native call receives obj.e's pointer, key, realmValue.a and realmValue, with false
        // as the final flag.
        realmcJNI.realm_set_value(obj.e.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
    }
}
