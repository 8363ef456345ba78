package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.i_2
import app.bridge2.ManagedObject
import objects.RealmObjectReference
import policy.UpdatePolicy
import sets.SetOperations
import values.RealmValue

/**
 * Replaces the set property under key with the elements of value; the realmValue argument is never
 * read.
 */
class BuildingDatabaseModelSetValue24(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val listRef = i_2.s(obj.objectPointer, key)
        i_2.f(listRef)
        // The set is emptied first, so after this call it holds only the elements of value.
        SetOperations.addAll(
            a_2.P(obj.realm, obj.classInfo, listRef, false, false),
            ((value as (ManagedObject)).asSet()),
            updatePolicy,
            cache
        )
    }
}
