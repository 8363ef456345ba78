package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import core.insertOrUpdate
import realm.RealmValue
import update.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Callback that writes the captured value into property key of obj; the realmValue argument is
 * ignored, and a non-ManagedObject value fails the cast.
 */
class MeterDatabaseModelSetValue8(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val wrapper: LongPointerWrapper = i_2.s(obj.realmPointer, key)
        i_2.f(wrapper)
        // Contents are merged through insertOrUpdate, so updatePolicy and the shared cache decide
        // how existing entries are treated.
        insertOrUpdate(
            a_2.P(obj.mediator, obj.classInfo, wrapper, false, false),
            (value as ManagedObject).asCollection(), updatePolicy, cache
        )
    }
}
