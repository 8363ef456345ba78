/*
 * Acts as a one-argument setter: each invoke takes a RealmValue, unwraps its field a, and hands
 * that to realm_set_value for property key of obj, with no copying or validity check first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ProductDatabaseModelSetValue13(
    private val obj: RealmObjectReference,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Writes the already converted value straight into the object's property.
        val value = realmValue.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
