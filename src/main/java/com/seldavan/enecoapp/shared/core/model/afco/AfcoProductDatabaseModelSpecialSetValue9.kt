/*
 * Writes one RealmValue into a property of a Realm object through the native JNI setter, using the
 * captured object reference and property key.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.RealmObjectReference

class AfcoProductDatabaseModelSpecialSetValue9(
    private val obj: RealmObjectReference,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val value = realmValue.value
        // Throws ClassCastException if objectPointer is not a LongPointerWrapper.
        realmcJNI.realm_set_value(
            (obj.objectPointer as LongPointerWrapper<*>).ptr, key, value.swigCPtr, value, false
        )
    }
}
