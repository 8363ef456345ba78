package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import core.insertOrUpdate
import policy.UpdatePolicy
import types.RealmValue
import io.realm.kotlin.internal.interop.i_2

class ElectricAppliancesDatabaseModelSetValue4(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmValue, Unit> {
    /**
     * Returns Unit. The write happens through insertOrUpdate, using updatePolicy and the shared
     * cache.
     */
    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.pointer, key)
        i_2.f(wrapper)
        insertOrUpdate(
            a_2.P(obj.mediator, obj.realm, wrapper, false, false),
            (value as ManagedObject).realmObjectReference,
            updatePolicy,
            cache
        )
    }

}
