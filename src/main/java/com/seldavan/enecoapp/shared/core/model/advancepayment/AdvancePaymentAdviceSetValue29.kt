/*
 * Sends a ready transport value directly to the native realm_set_value for obj's column at
 * columnKey, with no copy or class comparison.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.advancepayment

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

class AdvancePaymentAdviceSetValue29(
    private val obj: RealmObjectReference,
    private val columnKey: Long
) : Function1<w_2, Unit> {

    override fun invoke(realmValue: w_2) {
        val transport = realmValue.a
        // The pointer is read from obj each time invoke runs.
        val objectPointer = obj.objectPointer.ptr
        D_2.a // result unused
        realmcJNI.realm_set_value(objectPointer, columnKey, transport.a, transport, false)
    }
}
