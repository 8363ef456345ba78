package com.seldavan.enecoapp.shared.core.model.profile

import dictops.DictionaryWrites
import io.realm.kotlin.internal.interop.i_2
import policy.UpdateMode
import realminternal.ObjectReference
import realminternal.StoredAnyImpl
import realmtypes.StoredAny

class ManagedAssigner4(
    private val obj: ObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdateMode,
    private val cache: Map<*, *>,
) : (StoredAny) -> Unit {
    /**
     * Fills the dictionary property at the given key. The collection at that key is fetched and
     * passed to i_2.f before putAll writes the entries. The realmValue argument is ignored, and
     * the captured value must be a StoredAnyImpl.
     */
    override operator fun invoke(realmValue: StoredAny) {
        val collectionPointer = i_2.s(obj.objectPointer, key)
        i_2.f(collectionPointer)
        DictionaryWrites.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, collectionPointer, false, false),
            (value as StoredAnyImpl).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
