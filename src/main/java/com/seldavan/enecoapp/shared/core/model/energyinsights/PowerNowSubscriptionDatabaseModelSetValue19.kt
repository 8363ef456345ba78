/*
 * Fills the list property identified by key on obj from the captured value, read as a RealmAny
 * list, inserting from index 0 with updatePolicy and cache; the p1 argument is never read.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListHelpers
import managed.ManagedLists
import io.realm.kotlin.UpdatePolicy

public class PowerNowSubscriptionDatabaseModelSetValue19(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Any? {
  override fun invoke(p1: RealmAny): Any? {
    val listPointer: LongPointerWrapper = RealmInterop.t(obj.pointer, key)
      RealmInterop.o(listPointer)
      // A value that is not a RealmAny fails the cast with ClassCastException; the helper's result
      // is returned unchanged.
      return ListHelpers.addAllWithPolicy(ManagedLists.create(obj.realm, obj.classInfo, listPointer, false, false), 0, (value as RealmAny as RealmAny).asList(), updatePolicy, cache)
  }
}
