/*
 * Passes the collection held by the captured RealmAny to ListWriter.addAllWithPolicy with start
 * index 0, targeting a list wrapper that ManagedListFactory builds from a native pointer derived
 * from the object reference and key, and returns that call's result; the update policy and cache
 * go along unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListWriter
import lists.ManagedListFactory
import io.realm.kotlin.UpdatePolicy

public class BuildingDatabaseModelSetValue7(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any?> {
  override fun invoke(realmValue: RealmAny): Any? {
    val nativePointer = RealmInterop.t(obj.objectPointer, key)
    RealmInterop.o(nativePointer)
    return ListWriter.addAllWithPolicy(
      ManagedListFactory.create(obj.mediator, obj.owner, nativePointer, false, false),
      0, ((value as RealmAny) as RealmAny).collection, updatePolicy, cache
    )
  }
}
