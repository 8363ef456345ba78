package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import lists.toListReference
import io.realm.kotlin.UpdatePolicy
import util.insertAll
import io.realm.kotlin.internal.interop.RealmInterop

class ElectricAppliancesDatabaseModelSetValue39(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(wrapper)
        // Inserts the value's list entries at index 0 of the cleared list at key. realmValue is
        // ignored, and a null value throws on the cast.
        return insertAll(
            toListReference(obj.mediator, obj.realm, wrapper, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }

}
