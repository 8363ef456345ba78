@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2
import realmcore.RealmObjectReference

/**
 * Writes an already converted native value straight into the property identified by key.
 */
class FeedbackDatabaseModelSpecialSetValue21(private val obj: RealmObjectReference,
    private val key: Long) : Function1<w_2, Unit> {
    override fun invoke(realmValue: w_2) {
        val pointer = obj.objectPointer.ptr
        D_2.a
        // The trailing false is passed unchanged to realm_set_value; realmValue.a supplies both
        // the type tag and the value.
        realmcJNI.realm_set_value(pointer, key, realmValue.a.a, realmValue.a, false)
    }
}
