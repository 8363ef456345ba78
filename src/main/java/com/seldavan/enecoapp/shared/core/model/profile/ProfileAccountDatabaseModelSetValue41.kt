/*
 * Wraps one property write as a function of a RealmValue. Each call forwards the native value it
 * carries unchanged to Realm's realm_set_value, with no conversion or validity check done in
 * Kotlin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

// Writes a raw realm value into the property [key] of [obj]
class ProfileAccountDatabaseModelSetValue41(private val obj: RealmObjectReference<ProfileAccountDatabaseModel>, private val key: Long) : (RealmValue) -> Unit {
    override operator fun invoke(o: RealmValue) {
        val realmValue: realm_value_t = o.a
        val objectPointer = obj.objectPointer
        val key = key
        val interopFlag = D_2.a
        // The same construction-time key is used on each call, so an instance only ever writes one
        // property.
        realmcJNI.realm_set_value(objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
