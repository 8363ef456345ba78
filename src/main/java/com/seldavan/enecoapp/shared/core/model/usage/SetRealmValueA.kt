package com.seldavan.enecoapp.shared.core.model.usage

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Callback that writes an already converted native value into field key of obj.
 */
class SetRealmValueA(
    private val obj: RealmObjectReference,
    private val key: Long
) : (w_2) -> Unit {

    override fun invoke(box: w_2) {
        setRealmValue(box.a)
    }

    private fun setRealmValue(realmValue: realm_value_t) {
        val objectPointer = this.obj.objectPointer.ptr
        // touches the interop class before the native call
        D_2.a
        // The trailing false is passed unchanged on every call from this class.
        realmcJNI.realm_set_value(objectPointer, this.key, realmValue.a, realmValue, false)
    }
}
