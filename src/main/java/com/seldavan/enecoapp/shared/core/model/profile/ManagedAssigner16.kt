package com.seldavan.enecoapp.shared.core.model.profile

import dictops.DictionaryWrites
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

class ManagedAssigner16(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : (RealmAny) -> Unit {
    /**
     * Fills the dictionary property at the given key. The collection at that key is fetched and
     * passed to RealmInterop.f before putAll writes the entries. The realmValue argument is ignored, and
     * the captured value must be a RealmAny.
     */
    override operator fun invoke(realmValue: RealmAny) {
        val collectionPointer = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(collectionPointer)
        DictionaryWrites.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, collectionPointer, false, false),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
