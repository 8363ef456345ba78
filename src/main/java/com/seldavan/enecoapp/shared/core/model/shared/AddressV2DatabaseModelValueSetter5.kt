package com.seldavan.enecoapp.shared.core.model.shared

import Ke.t0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Writes realmValue directly under key; nothing is converted or cached on the Kotlin side.
 */
class AddressV2DatabaseModelValueSetter5(
    private val obj: t0_2<AddressV2DatabaseModel>,
    private val key: Long
): (w_2) -> Unit {
    override operator fun invoke(value: w_2) {
        setValue(value.a)
    }
    @Suppress("NOTHING_TO_INLINE")
    private inline fun setValue(realmValue: realm_value_t) {
        // Both the raw field a and the transport are passed, matching every other value setter.
        realmcJNI.realm_set_value(obj.e.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
    }
}
