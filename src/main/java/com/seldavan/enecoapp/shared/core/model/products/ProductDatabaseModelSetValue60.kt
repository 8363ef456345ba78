/*
 * Reads the native map at key and passes it, with the target's mediator and classInfo, to
 * SessionObjects.create. It then calls applyValue with the dictionary from the constructor's
 * value, the update policy and the cache.
 */
package com.seldavan.enecoapp.shared.core.model.products

import android.support.v4.media.session.SessionObjects
import dictionaries.applyValue
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

/**
 * Writes the dictionary property at key from the given value, which must be a RealmAny
 * holding a dictionary.
 */
class ProductDatabaseModelSetValue60(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<*, *>) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_get_map_value(obj.nativeRealm, key)
        RealmInterop.realm_map_value_is_null(nativePointer)
        // The realmValue argument is never read; only the constructor's value supplies the
        // entries.
        SessionObjects.create(obj.mediator, obj.classInfo, nativePointer, false, false)
            .applyValue((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
