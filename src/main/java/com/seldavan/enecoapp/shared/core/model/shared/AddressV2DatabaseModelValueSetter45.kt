/*
 * Function object that writes an already converted RealmValue directly into the
 * AddressV2DatabaseModel field keyed by key, with no owner check, cache or update policy.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class AddressV2DatabaseModelValueSetter45(
    private val obj: RealmObjectReference<AddressV2DatabaseModel>,
    private val key: Long
): (RealmValue) -> Unit {
    override operator fun invoke(value: RealmValue) {
        setValue(value.a)
    }
    @Suppress("NOTHING_TO_INLINE")
    private inline fun setValue(realmValue: realm_value_t) {
        // The write uses the pointer from obj.e and passes realmValue.a together with realmValue
        // itself; the final argument is always false.
        realmcJNI.realm_set_value(obj.e.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
    }
}
