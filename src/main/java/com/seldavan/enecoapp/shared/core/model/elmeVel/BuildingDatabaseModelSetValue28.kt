/*
 * Replaces the set-valued property at column key of obj with the elements of the RealmAny held in
 * the constructor's value field, adding them through SetOperations.addAll under the given
 * updatePolicy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import sets.SetOperations

class BuildingDatabaseModelSetValue28(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val listRef = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(listRef)
        // value must be a RealmAny holding a set; otherwise the cast or asSet() throws before any
        // element is added.
        SetOperations.addAll(
            a_2.P(obj.realm, obj.classInfo, listRef, false, false),
            ((value as (RealmAny)).asSet()),
            updatePolicy,
            cache
        )
    }
}
