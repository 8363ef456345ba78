// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a value already in native form straight into one property of obj, chosen by key; nothing
 * is copied and no update policy or cache is involved.
 */
class FeedbackDatabaseModelSpecialSetValue33(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Passes obj's native pointer, the key and realmValue.a to realm_set_value as they are;
        // the trailing false is also passed unchanged.
        realmc.realm_set_value(
            obj.objectPointer.ptr,
            key,
            realmValue.a,
            false
        )
    }
}
