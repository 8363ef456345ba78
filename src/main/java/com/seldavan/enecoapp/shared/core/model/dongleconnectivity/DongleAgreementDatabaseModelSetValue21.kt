/*
 * Writes an already converted native value straight into one property of a managed object; the
 * property is picked by the column key captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class DongleAgreementDatabaseModelSetValue21(
    private val obj: RealmObjectReference,
    private val key: Long
) :
    Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val nativeValue = realmValue.a
        val objectPointer = obj.objectPointer.ptr
        D_2.a
        // The false last argument is passed to the core set call as its is_default flag.
        realmcJNI.realm_set_value(objectPointer, key, nativeValue.a, nativeValue, false)
    }
}
