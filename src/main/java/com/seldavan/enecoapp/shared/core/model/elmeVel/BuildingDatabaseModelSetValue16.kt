package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.i_2
import realmapi.UpdatePolicy
import app.bridge2.ManagedObject
import realminternal.RealmObjectReference
import realmmap.SchedulerKt
import realmtypes.RealmValue

class BuildingDatabaseModelSetValue16(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
    /**
     * The argument is ignored. The contents come from the value captured at construction, which
     * must be a ManagedObject.
     */
    override fun invoke(realmValue: RealmValue) {
        val pointer = i_2.s(
            obj.owner,
            key
        )
        i_2.f(pointer)
        // Wraps the field's pointer and adds the captured object's contents under updatePolicy,
        // sharing cache across nested copies.
        android.support.v4.media.session.a_2.P(
            obj.realm,
            obj.classInfo,
            pointer,
            false,
            false
        ).let { it -> SchedulerKt.addAll(
            it,
            (value as RealmValue as ManagedObject).getObject(),
            updatePolicy,
            cache
        ) }
    }
}
