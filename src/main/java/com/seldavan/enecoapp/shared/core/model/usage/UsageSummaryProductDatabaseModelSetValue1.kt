/*
 * Writes a raw realm value into one column of a managed UsageSummaryProductDatabaseModel: invoke
 * hands the wrapped realm_value_t to setValue, which passes it with the object's native pointer
 * and the captured key to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("unused")
class UsageSummaryProductDatabaseModelSetValue1(
    private val obj: RealmObjectReference<UsageSummaryProductDatabaseModel>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        setValue(value.a)
    }

    fun setValue(realmValue: realm_value_t) {
        // The pointer is read on each call, so the object reference must still be valid when
        // invoke runs.
        val ptr = obj.pointer.ptr
        // Reading the field makes sure the interop class is initialised before the native call
        D_2.a
        realmcJNI.realm_set_value(ptr, key, realmValue.a, realmValue, false)
    }
}
