package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop

// Copies the value's list into the managed list stored under the property key.
class SetValueLambda8(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
    /**
     * The incoming realmValue is ignored; the list comes from the captured value, which must be an
     * RealmAny or the cast throws ClassCastException.
     */
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val wrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(wrapper)
        // The managed list is opened with both flags false before the copy, and the same
        // updatePolicy and cache are passed on to it.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, wrapper, false, false),
            (value as RealmAny<*>).d(), updatePolicy, cache
        )
    }
}
