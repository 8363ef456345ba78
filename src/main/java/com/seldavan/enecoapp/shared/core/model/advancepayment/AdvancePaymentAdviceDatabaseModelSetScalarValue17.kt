/*
 * Writes an already converted RealmValue straight into one field of a managed object through
 * realmcJNI.realm_set_value, with no validity, owner or copy step.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class AdvancePaymentAdviceDatabaseModelSetScalarValue17(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val value: realm_value_t = realmValue.a
        val objectPtr = obj.objectPointer.ptr
        D_2.a
        // Passes false as the last argument of realm_set_value, as the object-linking writers do.
        realmcJNI.realm_set_value(objectPtr, key, value.a, value, false)
    }
}
