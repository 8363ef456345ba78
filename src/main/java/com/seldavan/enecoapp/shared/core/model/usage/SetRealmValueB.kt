/*
 * Writes an already converted native value into the property at key on the target object. invoke
 * unwraps the box's realm_value_t, and setRealmValue passes it with the object's raw pointer to
 * realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class SetRealmValueB(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(box: RealmValue) {
        setRealmValue(box.a)
    }

    /**
     * Needs no allocation or conversion here, because the caller supplies the native struct.
     */
    private fun setRealmValue(realmValue: realm_value_t) {
        val objectPointer = this.obj.objectPointer.ptr
        // touches the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, this.key, realmValue.a, realmValue, false)
    }
}
