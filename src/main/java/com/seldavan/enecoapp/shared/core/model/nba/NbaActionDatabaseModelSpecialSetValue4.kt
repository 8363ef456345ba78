package com.seldavan.enecoapp.shared.core.model.nba

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import dictionary.MapOperations
import policy.UpdatePolicy
import types.RealmValue
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Writes a dictionary-valued property: gets the native dictionary at this key and merges the
 * entries of value into it.
 */
private class NbaActionDatabaseModelSpecialSetValue4(
  private val obj: RealmObjectReference<NbaActionDatabaseModel>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any, Any>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val linkPtr: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(linkPtr)
        // value must be a ManagedObject holding a dictionary, or the cast throws; existing keys
        // follow updatePolicy, and cache is shared for nested objects.
        MapOperations.insertOrUpdate(
            android.support.v4.media.session.a_2.P(
                obj.mediator,
                obj.owner,
                linkPtr,
                false,
                false
            ),
            (value as ManagedObject).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
