package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import app.core.LazyKt
import app.model2.RealmValue
import app.policy2.UpdatePolicy
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.i_2

/**
 * Writes a linked object into the property under key of obj. The object comes from the captured
 * value, not the invoke argument, so value must be a ManagedObject or the cast throws
 * ClassCastException.
 */
class CounterEntryDatabaseModelSpecialSetValue24(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        // Native pointer for the value stored under the property key
        val wrapper = i_2.s(obj.handle, key)
        i_2.f(wrapper)
        // Insert or update follows updatePolicy, and cache is passed along so the same source
        // object maps to one target within this call.
        LazyKt.insertOrUpdate(
            a_2.P(
                obj.realm,
                obj.classInfo,
                wrapper,
                false,
                false
            ),
            ((value as RealmValue) as ManagedObject).link,
            updatePolicy,
            cache
        )
    }
}
