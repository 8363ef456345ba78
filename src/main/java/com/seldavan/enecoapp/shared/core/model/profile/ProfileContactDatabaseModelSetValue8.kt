/*
 * Fills a dictionary property of a managed object from a value captured at construction. A native
 * wrapper made from the object's pointer and property key is given to a_2.P along with the realm
 * and schema info. The captured value's entries are then put through DictionaryInserter.putAll.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.a_2
import dictops.DictionaryInserter
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

/** Puts the value's entries into the property's native collection. */
class ProfileContactDatabaseModelSetValue8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // This wrapper is shared by the next call and a_2.P, keeping both on the same native
        // collection.
        val wrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        // A null value, a non-RealmAny value, or one holding no dictionary throws before putAll
        // runs. The policy and cache are passed unchanged.
        DictionaryInserter.putAll(
            a_2.P(obj.realm, obj.schemaInfo, wrapper, false, false),
            ((value as RealmAny) as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
