/*
 * Captures an object reference, column key, value, update policy and cache for a one-argument
 * callback; invoke derives a pointer from the object and key, wraps it with the object's other
 * fields, and passes the wrapper, the value's content, the policy and the cache to V2.e_2.Z.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

class OfferProductDatabaseModelSetValue8(private val obj: RealmObjectReference,
                                          private val key: Long,
                                          private val value: Any?,
                                          private val updatePolicy: io.realm.kotlin.UpdatePolicy,
                                          private val cache: Map<Any, Any>) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The reference is checked by RealmInterop.f before it is wrapped, so the copy never starts from an
        // unchecked pointer.
        val objectReference: LongPointerWrapper = RealmInterop.s(obj.e, key)
        RealmInterop.f(objectReference)
        // The realmValue argument is never read; the value captured at construction is cast
        // instead, and it must be a RealmAny or the cast throws.
        V2.e_2.Z(a_2.P(obj.d, obj.c, objectReference, false,
                false), ((value as RealmAny) as RealmAny).d(), updatePolicy, cache)
    }
}
