// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.interop.w_2

/**
 * Writes an already-converted native value straight into the field identified by key, with no
 * copying or validation of the value itself.
 */
class FeedbackDatabaseModelSpecialSetValue5(
    private val obj: RealmObjectReference,
    private val key: Long
) : (w_2) -> Unit {
    /**
     * The native value in realmValue.a must stay alive until realm_set_value returns.
     */
    override fun invoke(realmValue: w_2) {
        realmc.realm_set_value(
            obj.objectPointer.ptr,
            key,
            realmValue.a,
            false
        )
    }
}
