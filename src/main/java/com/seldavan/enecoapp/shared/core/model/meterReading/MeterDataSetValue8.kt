package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmdictops.linkObject
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

class MeterDataSetValue8(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmValue, Unit> {
    public override fun invoke(p1: RealmValue): Unit {
        // The handle for the field at key is passed to i_2.f before it is wrapped.
        val realmPointer: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(realmPointer)
        // The object to link comes from the value captured in the constructor, not from p1.
        linkObject(
            a_2.P(obj.owner, obj.classInfo, realmPointer, false, false),
            ((value as ManagedObject).getObject()),
            updatePolicy,
            cache
        )
    }
}
