@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.preferences

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

class PreferencesDatabaseModelSetValue33(private val obj: RealmObjectReference, private val key: Long) : (w_2) -> Unit {
    override fun invoke(realmValue: w_2) {
        val objectPtr = this.obj.objectPointer.ptr
        // Touches the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPtr, this.key, realmValue.a.a, realmValue.a, false)
    }
}
