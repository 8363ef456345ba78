/*
 * Writes an already converted native value to the property at key of a managed Realm object in one
 * native call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.RealmValueBox
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.RealmObjectReference

class ProductDatabaseModelSetValue9(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValueBox, Unit> {
    override fun invoke(realmValue: RealmValueBox) {
        val value2value = realmValue.value
        // Nothing is allocated or freed here, so the box's native memory stays with whoever
        // created it.
        realmcJNI.realm_set_value(obj.nativeRealm.ptr, key, value2value.swigCPtr, value2value, false)
    }
}
