/*
 * Writes an already native value into one property of a managed object, with the column chosen by
 * the key stored at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

/** Writes a raw realm value straight into the object's property. */
class ProfileContactDatabaseModelSetValue9(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {

    /**
     * No conversion or validity check is done, so realmValue must already be in the column's
     * native form.
     */
    override fun invoke(realmValue: RealmValue) {
        val value = realmValue.a
        val objectPointer = obj.pointer.ptr
        // static read, result unused
        D_2.a
        // The fixed key means every call on one instance writes the same property of the same
        // object.
        realmcJNI.realm_set_value(objectPointer, key, value.a, value, false)
    }
}
