/*
 * Writes an already built RealmValue into the property key of obj's native object through the
 * Realm JNI call, with no conversion.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

 class FeedbackDatabaseModelSetValue1(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val objectPointer = obj.e.ptr
        D_2.a
        // No check runs first, so key must already be a valid property key for obj.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.a.a, realmValue.a, false)
    }
}
