@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

class MeterDatabaseModelSetValue5(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<w_2, Unit> {
    /**
     * Writes the envelope straight to the native property with no closed check, unlike SetValue6.
     */
    override fun invoke(realmValue: w_2) {
        val valueEnvelop = realmValue.a

        realmcJNI.realm_set_value(obj.realmPointer.ptr, key, valueEnvelop.a, valueEnvelop, false)
    }
}
