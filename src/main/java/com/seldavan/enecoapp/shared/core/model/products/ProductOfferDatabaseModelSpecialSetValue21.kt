/*
 * Writes an already-native Realm value straight into one property of a managed
 * ProductOfferDatabaseModel, using the object's native pointer and the stored key; the suppression
 * lets the code reach Realm's internal interop declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ProductOfferDatabaseModelSpecialSetValue21(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        val objectPointer = obj.pointer.ptr
        // reading the field makes sure the interop class is initialized before the native call
        D_2.a
        // The value is passed through without conversion, so no arena is opened here.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.a.a, realmValue.a, false)
    }
}
