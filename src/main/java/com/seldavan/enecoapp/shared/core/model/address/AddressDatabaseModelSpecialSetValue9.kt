/*
 * Writes an already-converted Realm value into one property of a stored object. invoke unwraps the
 * RealmValue into its realm_value_t. setValue then passes that value to realmcJNI.realm_set_value,
 * together with the pointer taken from obj and the key given at construction. The file-level
 * suppression lets this class use Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.address

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class AddressDatabaseModelSpecialSetValue9(
    private val obj: RealmObjectReference,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        this.setValue(realmValue.a)
    }

    private fun setValue(value: realm_value_t) {
        val objectPointer = obj.e.ptr
        // Reading D_2.a makes sure that class is initialized before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, value.a, value, false)
    }
}
