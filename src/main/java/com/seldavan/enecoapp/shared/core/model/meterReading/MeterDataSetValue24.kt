/*
 * Links the object held in the captured value into the field at key of obj, handing updatePolicy
 * and cache to linkObject.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import realmdictops.linkObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class MeterDataSetValue24(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Unit> {
    public override fun invoke(p1: RealmAny): Unit {
        // The handle is taken from obj's native pointer and key on each call.
        val realmPointer: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        // RealmInterop.f is applied to the handle before it is wrapped.
        RealmInterop.f(realmPointer)
        // value must be a RealmAny holding the object; any other type makes the cast throw
        // ClassCastException.
        linkObject(
            a_2.P(obj.owner, obj.classInfo, realmPointer, false, false),
            ((value as RealmAny).getObject()),
            updatePolicy,
            cache
        )
    }
}
