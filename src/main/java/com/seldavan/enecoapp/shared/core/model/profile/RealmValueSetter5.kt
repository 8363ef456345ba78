@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2
import realminternal.ObjectReference

/**
 * Writes an already encoded value straight into the property with the given key. It does not check
 * validity and does not free any memory.
 */
class RealmValueSetter5(private val obj: ObjectReference, private val key: Long) : (w_2) -> Unit {
    override operator fun invoke(realmValue: w_2) {
        val transport = realmValue.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
    }
}
