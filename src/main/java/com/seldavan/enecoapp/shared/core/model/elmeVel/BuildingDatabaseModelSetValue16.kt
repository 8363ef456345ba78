/*
 * Fills a collection property of a managed BuildingDatabaseModel from the RealmAny captured at
 * construction, not from the invoke argument. The native handle for obj's owner and the column key
 * is passed with obj's realm and classInfo to a_2.P. The captured value's getObject() contents are
 * added to that result under the update policy and cache, and nothing is returned.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmmap.SchedulerKt

class BuildingDatabaseModelSetValue16(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    /**
     * The argument is ignored. The contents come from the value captured at construction, which
     * must be a RealmAny.
     */
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.s(
            obj.owner,
            key
        )
        RealmInterop.f(pointer)
        android.support.v4.media.session.a_2.P(
            obj.realm,
            obj.classInfo,
            pointer,
            false,
            false
        ).let { it -> SchedulerKt.addAll(
            it,
            (value as RealmAny as RealmAny).getObject(),
            updatePolicy,
            cache
        ) }
    }
}
