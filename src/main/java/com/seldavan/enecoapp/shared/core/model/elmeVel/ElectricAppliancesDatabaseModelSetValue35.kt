package com.seldavan.enecoapp.shared.core.model.elmeVel

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import lists.toListReference
import policy.UpdatePolicy
import types.RealmValue
import util.insertAll
import io.realm.kotlin.internal.interop.i_2

class ElectricAppliancesDatabaseModelSetValue35(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.pointer, key)
        i_2.o(wrapper)
        // Inserts the value's owner at index 0 of the list at key. realmValue is ignored, and a
        // null or unmanaged value throws on the cast.
        return insertAll(
            toListReference(obj.mediator, obj.realm, wrapper, false, false),
            0,
            (value as ManagedObject).`$realm$owner`,
            updatePolicy,
            cache
        )
    }

}
