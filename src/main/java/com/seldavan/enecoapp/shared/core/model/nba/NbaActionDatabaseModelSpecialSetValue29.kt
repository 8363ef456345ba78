/*
 * Writes a ready-made RealmValue into the column at key of the object obj refers to, through one
 * native realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import kotlin.jvm.functions.Function1
import io.realm.kotlin.internal.RealmObjectReference

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue29(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val objectPtr = obj.objectPointer.ptr
        // Loads the interop class before the native call
        D_2.a
        // No checkValid runs on obj first, so the value is passed on exactly as the caller built
        // it.
        realmcJNI.realm_set_value(objectPtr, key, realmValue.a.a, realmValue.a, false)
    }
}
