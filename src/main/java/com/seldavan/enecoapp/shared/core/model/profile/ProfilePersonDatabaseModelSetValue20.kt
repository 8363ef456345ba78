/*
 * Writes the dictionary held in a RealmAny captured at construction into a property of a managed
 * owner chosen by the column key. linkedObject from RealmInterop.s is passed to RealmInterop.f,
 * then with the owner's realm and class info to P, whose result gets insertOrUpdate with the
 * stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.P
import io.realm.kotlin.internal.interop.RealmInterop
import maps.insertOrUpdate
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

class ProfilePersonDatabaseModelSetValue20(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        RealmInterop.s(obj.objectPointer, key).let { linkedObject ->
            RealmInterop.f(linkedObject)
            // The cast and asDictionary call run inside this chain, so a null or non-RealmAny
            // value throws only after the native calls above.
            obj.realm.P(
                obj.classInfo,
                linkedObject,
                false,
                false
            ).let { cls ->
                cls.insertOrUpdate((value as RealmAny as RealmAny).asDictionary(), updatePolicy, cache)
            }
        }
    }
}
