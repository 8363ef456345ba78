/*
 * Writes a RealmValue that the caller has already built into the property with the given key on
 * the managed object in obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmcJNI

public class UsagesDatabaseModelSpecialSetValue17(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue) {
        val objectPointer = obj.objectPointer.ptr
        // reading the interop class initialises it before the native call
        D_2.a
        // The caller keeps ownership of realmValue; nothing here frees it, so it must stay valid
        // until this call returns.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.value.a, realmValue.value, false)
    }
}
