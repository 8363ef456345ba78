@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Bound to one object and one property key; each call overwrites that property, so only the last
 * value written remains.
 */
class ProductDatabaseModelSetValue1(
    private val obj: RealmObjectReference,
    private val key: Long,
) : Function1<w_2, Unit> {
    override fun invoke(realmValue: w_2) {
        // Writes the already converted value straight into the object's property.
        val value = realmValue.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
