/*
 * Sets one property of the referenced object to a RealmValue the caller has already built,
 * forwarding the object's native pointer, the captured key and the value's transport to
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.preferences

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class PreferencesDatabaseModelSetValue37(private val obj: RealmObjectReference, private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val objectPtr = this.obj.objectPointer.ptr
        // Touches the interop class before the native call
        D_2.a
        // The final argument is always false here.
        realmcJNI.realm_set_value(objectPtr, this.key, realmValue.a.a, realmValue.a, false)
    }
}
