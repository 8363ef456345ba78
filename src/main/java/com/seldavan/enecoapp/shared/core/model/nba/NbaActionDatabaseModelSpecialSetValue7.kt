package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import lists.ListOperations
import io.realm.kotlin.UpdatePolicy
import kotlin.ResultKt
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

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
) : (RealmAny) -> Any?{

    override fun invoke(realmValue: RealmAny): Any? {
        val listPtr: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(listPtr)

        val objectReference = ResultKt.objectFromPointer(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false
        )

        // value must be a RealmAny holding a list; updatePolicy and cache apply to elements
        // that are objects. The result of the add is returned as is.
        return ListOperations.addAllWithPolicy(
            objectReference,
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
