/*
 * Callback that writes the object held by value into the property at key of obj, through the
 * handle RealmInterop.s returns and insertOrUpdate with the stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.insertOrUpdate
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.RealmInterop

class ElectricAppliancesDatabaseModelSetValue40(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        // The realmValue argument is ignored, and a null or non-RealmAny value makes the cast
        // throw before insertOrUpdate runs.
        insertOrUpdate(
            a_2.P(obj.mediator, obj.realm, wrapper, false, false),
            (value as RealmAny).realmObjectReference,
            updatePolicy,
            cache
        )
    }

}
