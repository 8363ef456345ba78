/*
 * Writes a native value straight into one property of the referenced model: invoke takes the
 * RealmValue's a field, and setRealmValue hands it, with the stored object pointer and key, to
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class OfferProductDatabaseModelSetValueRawA(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(boxed: RealmValue) {
        setRealmValue(boxed.a)
    }

    /**
     * Creates and frees no allocator, so the memory behind realmValue is left to the caller.
     */
    fun setRealmValue(
        realmValue: realm_value_t
    ) {
        val value = realmValue
        val reference = obj
        val propertyKey = key
        val objectPointer = reference.objectPointer.ptr
        // initialises the interop class before the native call
        D_2.a
        val raw = value.a
        realmcJNI.realm_set_value(objectPointer, propertyKey, raw, value, false)
    }
}
