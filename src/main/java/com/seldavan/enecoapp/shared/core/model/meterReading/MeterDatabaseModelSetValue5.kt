/*
 * Callback that stores the RealmValue it is given directly into property key of obj with one
 * native realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class MeterDatabaseModelSetValue5(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val valueEnvelop = realmValue.a

        // It works on obj's raw native pointer, so obj must still be open when this runs.
        realmcJNI.realm_set_value(obj.realmPointer.ptr, key, valueEnvelop.a, valueEnvelop, false)
    }
}
