package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.UpdatePolicy
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Writes a linked object into the property under key of obj. The object comes from the captured
 * value, not the invoke argument, so value must be a RealmAny or the cast throws
 * ClassCastException.
 */
class CounterEntryDatabaseModelSpecialSetValue4(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // Native pointer for the value stored under the property key
        val wrapper = RealmInterop.s(obj.handle, key)
        RealmInterop.f(wrapper)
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
            ((value as RealmAny) as RealmAny).link,
            updatePolicy,
            cache
        )
    }
}
