/*
 * Stores the RealmValue given to invoke, read through its a member, into property key of obj using
 * one native realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class TermDatabaseModelSetValue17(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val value = realmValue.a
        // Touches the interop class before the native call
        D_2.a
        // No validity or owner check comes first; the write goes straight to native code.
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
    }
}
