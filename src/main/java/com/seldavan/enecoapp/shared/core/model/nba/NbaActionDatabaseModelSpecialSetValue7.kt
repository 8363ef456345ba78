package com.seldavan.enecoapp.shared.core.model.nba

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import lists.ListOperations
import policy.UpdatePolicy
import results.ResultKt
import types.RealmValue
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Fills a list-valued property: gets the native list at key and adds every element of value
 * starting at index 0.
 */
private class NbaActionDatabaseModelSpecialSetValue7(
  private val obj: RealmObjectReference<NbaActionDatabaseModel>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any, Any>
) : (RealmValue) -> Any?{

    override fun invoke(realmValue: RealmValue): Any? {
        val listPtr: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(listPtr)

        val objectReference = ResultKt.objectFromPointer(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false
        )

        // value must be a ManagedObject holding a list; updatePolicy and cache apply to elements
        // that are objects. The result of the add is returned as is.
        return ListOperations.addAllWithPolicy(
            objectReference,
            0,
            (value as ManagedObject).asList(),
            updatePolicy,
            cache
        )
    }
}
