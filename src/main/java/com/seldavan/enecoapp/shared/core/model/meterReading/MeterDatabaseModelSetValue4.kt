package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.insertOrUpdate
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Callback that writes the captured value into property key of obj; the realmValue argument is
 * ignored, and a value that is not a RealmAny fails the cast.
 */
class MeterDatabaseModelSetValue4(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val wrapper: LongPointerWrapper = RealmInterop.s(obj.realmPointer, key)
        RealmInterop.f(wrapper)
        // Contents are merged through insertOrUpdate, so updatePolicy and the shared cache decide
        // how existing entries are treated.
        insertOrUpdate(
            a_2.P(obj.mediator, obj.classInfo, wrapper, false, false),
            (value as RealmAny).asCollection(), updatePolicy, cache
        )
    }
}
