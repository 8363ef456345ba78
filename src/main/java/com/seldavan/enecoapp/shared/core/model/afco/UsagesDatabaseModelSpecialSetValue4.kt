/*
 * Writes each entry of the RealmAny dictionary stored in value into one dictionary property of the
 * managed object in obj.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import dictionaries.DictionaryUpdates
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

class UsagesDatabaseModelSpecialSetValue4(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // The dictionary wrapper is built from the object pointer and key, then passed to RealmInterop.f
        // before the entries are written.
        val wrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(wrapper)
        // putAll gets the result of a_2.P over obj's mediator, owner and the wrapper with two
        // false flags, plus updatePolicy and cache as given. A null or non-RealmAny value throws
        // at the cast.
        DictionaryUpdates.putAll(
            a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
