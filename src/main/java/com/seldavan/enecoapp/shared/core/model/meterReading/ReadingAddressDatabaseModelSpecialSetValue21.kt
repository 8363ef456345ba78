/*
 * Writes an already converted native value into field key of a managed ReadingAddressDatabaseModel
 * through the realm_set_value JNI binding, with no conversion or allocation of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class ReadingAddressDatabaseModelSpecialSetValue21(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val nativeValue = realmValue.a
        val objectPtr = obj.objectPointer.ptr
        // reading the field triggers the holder class's static initialization
        D_2.a
        // Nothing is allocated or freed here, so the memory behind realmValue stays the caller's
        // to manage.
        realmcJNI.realm_set_value(objectPtr, key, nativeValue.a, nativeValue, false)
    }
}
