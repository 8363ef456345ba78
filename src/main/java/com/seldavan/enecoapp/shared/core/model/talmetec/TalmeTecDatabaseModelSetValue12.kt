/*
 * Fills property key of obj from the captured value: invoke takes the LongPointerWrapper that
 * RealmInterop.s returns for obj and key, and passes it to RealmInterop.f. It then passes it, with
 * obj's owner and class info, to a_2.P, and hands P's result and value's unmanagedObject() to
 * insertOrUpdate under the stored policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import core.insertOrUpdate
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class TalmeTecDatabaseModelSetValue12(
    private val obj: RealmObjectReference,
    private val key: Long, private val `value`: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Unit> {
    public override operator fun invoke(it: RealmAny) {
        val objectReference: RealmObjectReference = obj
        val key: Long = key
        val `value`: Any? = value
        val updatePolicy: UpdatePolicy = updatePolicy
        val cache: Map<Any, Any> = cache
        val unmanagedRealmSet: LongPointerWrapper = RealmInterop.s(objectReference.objectPointer,
            key)
        // This call and a_2.P both run before value is cast, so a non-RealmAny value throws only
        // after them.
        RealmInterop.f(unmanagedRealmSet)
        // The set is wrapped with the owner and class info of obj; value must be a RealmAny,
        // or the cast throws.
        insertOrUpdate(a_2.P(objectReference.owner,
            objectReference.classInfo, unmanagedRealmSet, false, false),
            (value as RealmAny).unmanagedObject(), updatePolicy, cache)
    }
}
