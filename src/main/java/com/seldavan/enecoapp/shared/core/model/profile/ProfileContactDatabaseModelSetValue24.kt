package com.seldavan.enecoapp.shared.core.model.profile

import android.support.v4.media.session.a_2
import dictops.DictionaryInserter
import io.realm.kotlin.internal.interop.i_2
import realmbinding.RealmObjectProxy
import realmbinding.RealmObjectReference
import realmmodel.RealmValue
import realmpolicy.UpdatePolicy

/** Puts the value's entries into the property's native collection. */
class ProfileContactDatabaseModelSetValue24(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.pointer, key)
        // Runs on the wrapper before the dictionary operator is built over it.
        i_2.f(wrapper)
        // Entries come from the captured value rather than the realmValue argument; the update
        // policy and cache are passed on for nested objects.
        DictionaryInserter.putAll(
            a_2.P(obj.realm, obj.schemaInfo, wrapper, false, false),
            ((value as RealmValue) as RealmObjectProxy).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
