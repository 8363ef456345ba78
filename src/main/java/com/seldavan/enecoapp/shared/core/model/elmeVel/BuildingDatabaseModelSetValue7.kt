package com.seldavan.enecoapp.shared.core.model.elmeVel

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import listops.ListWriter
import lists.ManagedListFactory
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the list field at key from the captured collection, ignoring the invoke argument, and
 * returns the insertion result.
 */
public class BuildingDatabaseModelSetValue7(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {
  override fun invoke(realmValue: RealmValue): Any? {
    val nativePointer = i_2.t(obj.objectPointer, key)
    i_2.o(nativePointer)
    // Insertion starts at index 0, and each element goes through the update policy and the shared
    // cache.
    return ListWriter.addAllWithPolicy(
      ManagedListFactory.create(obj.mediator, obj.owner, nativePointer, false, false),
      0, ((value as RealmValue) as ManagedObject).collection, updatePolicy, cache
    )
  }
}
