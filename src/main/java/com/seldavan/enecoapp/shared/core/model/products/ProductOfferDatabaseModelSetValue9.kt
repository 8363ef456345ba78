/*
 * Writes an already converted native value straight into one property of a Realm object through
 * the JNI binding, with the property chosen by key; the suppression gives access to Realm's
 * internal interop members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class ProductOfferDatabaseModelSetValue9(
    private val obj: RealmObjectReference<*>,

    private val key: Long,

    ) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        setRealmValue(realmValue.a)

    }

    private fun setRealmValue(refValue: realm_value_t) {
        obj.also { obj ->
            // Reading this field loads the interop class before the native call
            D_2.a
            // Hands obj's native pointer, key and the struct to the native setter directly, with
            // no conversion done here.
            realmcJNI.realm_set_value(obj.pointer.ptr, key, refValue.a, refValue, false)
        }

    }

}
