/*
 * Copies an already-native RealmValue into the property that the column key picks on the
 * referenced object; no conversion, copying or checkValid call happens in this function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class ProfilePersonDatabaseModelSetValue17(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a.a, realmValue.a, false)
    }
}
