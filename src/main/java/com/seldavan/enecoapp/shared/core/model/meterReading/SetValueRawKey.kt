/*
 * Writes a RealmValue straight into field key of obj through the native realm_set_value call;
 * suppressing the visibility checks lets it reach internal Realm interop members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class SetValueRawKey(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue, Unit> {
    /**
     * Only the wrapped realm_value_t held in value.a is used, and it is handed to setRealmValue.
     */
    override  fun invoke(value: RealmValue) = setRealmValue(value.a)

    private fun setRealmValue(realmValue: realm_value_t) {

            val pointer = obj.objectPointer.ptr
            // reading the field initialises the interop class before the native call
            D_2.a
            realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
    }
}
