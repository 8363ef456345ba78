/*
 * Puts a RealmValue the caller has already prepared directly into the property at key on the
 * target object with realmcJNI.realm_set_value; the file-level suppression opens the library's
 * internal interop members to this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class FeedbackDatabaseModelSpecialSetValue29(private val obj: RealmObjectReference,
    private val key: Long) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val pointer = obj.objectPointer.ptr
        D_2.a
        realmcJNI.realm_set_value(pointer, key, realmValue.a.a, realmValue.a, false)
    }
}
