@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class SetValueRealmLambda9(
    private val obj: RealmObjectReference,
    private val key: Long
)  : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Anything other than a RealmValue fails with ClassCastException; only its wrapped realm_value_t
        // is written.
        setValue((value as RealmValue).a)
    }

    private fun setValue(realmValue: realm_value_t) {
        // ptr is internal to the interop module
        val ptr: Long = obj.objectPointer.ptr
        // Writes the already boxed value directly, so no copy, lookup or update policy applies
        // here.
        realmcJNI.realm_set_value(ptr, key, realmValue.a, realmValue, false)
    }
}
