/*
 * Links the object wrapped in the captured value into the field at key of obj through linkObject,
 * with updatePolicy and cache passed along.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import realmdictops.linkObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class MeterDataSetValue8(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Unit> {
    public override fun invoke(p1: RealmAny): Unit {
        // The handle for the field at key is passed to RealmInterop.f before it is wrapped.
        val realmPointer: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(realmPointer)
        // value is cast to RealmAny and its object taken with getObject; a value of another type
        // throws ClassCastException here.
        linkObject(
            a_2.P(obj.owner, obj.classInfo, realmPointer, false, false),
            ((value as RealmAny).getObject()),
            updatePolicy,
            cache
        )
    }
}
