/*
 * Function object that stores a ready RealmValue in the AddressV2DatabaseModel field selected by
 * key, without converting it first.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class AddressV2DatabaseModelValueSetter5(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long
): (RealmValue) -> Unit {
    override operator fun invoke(value: RealmValue) {
        setValue(value.a)
    }
    @Suppress("NOTHING_TO_INLINE")
    private inline fun setValue(realmValue: realm_value_t) {
        // Both realmValue.a and realmValue go to realm_set_value on obj.e's pointer, and the last
        // flag is fixed at false.
        realmcJNI.realm_set_value(obj.e.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
    }
}
