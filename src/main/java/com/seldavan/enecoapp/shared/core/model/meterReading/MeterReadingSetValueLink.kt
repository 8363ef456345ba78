/*
 * Callback that ignores its RealmAny argument and passes the captured value, cast to RealmAny,
 * together with the update policy and cache, to V2.e_2.Z, against a target built from the captured
 * object and key.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.RealmInterop

public class MeterReadingSetValueLink(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: io.realm.kotlin.UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (io.realm.kotlin.types.RealmAny) -> Unit {

    /**
     * Nothing is returned; the cast of the captured value fails with ClassCastException unless it
     * is a io.realm.kotlin.types.RealmAny.
     */
    public override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val wrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(wrapper)
        // The value cast only runs after the two RealmInterop calls above, so a value of the wrong
        // type fails after they have already run.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(
                obj.d, obj.c, wrapper, false, false
            ), (value as io.realm.kotlin.types.RealmAny as io.realm.kotlin.types.RealmAny).d(), updatePolicy, cache)
    }
}
