package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import dictionary.MapOperations
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Writes a dictionary-valued property: gets the native dictionary at this key and merges the
 * entries of value into it.
 */
private class NbaActionDatabaseModelSpecialSetValue36(
  private val obj: RealmObjectReference<NbaActionDatabaseModel>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val linkPtr: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(linkPtr)
        // value must be a RealmAny holding a dictionary, or the cast throws; existing keys
        // follow updatePolicy, and cache is shared for nested objects.
        MapOperations.insertOrUpdate(
            android.support.v4.media.session.a_2.P(
                obj.mediator,
                obj.owner,
                linkPtr,
                false,
                false
            ),
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
