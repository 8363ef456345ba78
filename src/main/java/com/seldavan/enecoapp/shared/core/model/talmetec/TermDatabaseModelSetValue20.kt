/*
 * Fills dictionary property key of obj from the dictionary held in the captured value. A wrapper
 * from RealmInterop.s passes through RealmInterop.f and a_2.P, and
 * ManagedDictionaries.insertOrUpdate receives the result with the entries, updatePolicy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import dictops.ManagedDictionaries
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.RealmInterop

class TermDatabaseModelSetValue20(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(wrapper)
        // The cast throws for a null or non-RealmAny value; asDictionary throws unless a
        // dictionary is held.
        ManagedDictionaries.insertOrUpdate(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
