package com.seldavan.enecoapp.shared.core.model.meterReading

import lists.ListOperations
import io.realm.kotlin.types.RealmAny
import objects.ObjectHandle
import operators.OperatorFactory
import io.realm.kotlin.UpdatePolicy

// Writes a list value into the property: fetches the native list of the object and inserts the elements from index 0.
class CounterEntryDatabaseModelSetValue7(private val obj: ObjectHandle, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmAny) -> Any? {
  /**
   * Called with the stored value; the realmValue argument itself is never read, only the captured
   * value is written.
   */
  override fun invoke(realmValue: RealmAny): Any? {
    val link = io.realm.kotlin.internal.interop.i_2.t(obj.objectPointer, key)
    io.realm.kotlin.internal.interop.i_2.o(link)
    // Throws ClassCastException unless value is an RealmAny, and the elements go in from index
    // 0, ahead of anything already in the list.
    return ListOperations.insertAll(OperatorFactory.listOperator(obj.mediator, obj.owner, link, false, false), 0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
