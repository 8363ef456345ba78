package com.seldavan.enecoapp.shared.core.model.energyinsights

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import listops.ListHelpers
import managed.ManagedLists
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the list property behind key with the elements of the given value.
 */
public class PowerNowSubscriptionDatabaseModelSetValue15(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any?, Any?>,
) : (RealmValue) -> Any? {
  override fun invoke(p1: RealmValue): Any? {
    val listPointer: LongPointerWrapper = i_2.t(obj.pointer, key)
      i_2.o(listPointer)
      // The elements are added starting at index 0, and linked objects follow the update policy
      // and the cache.
      return ListHelpers.addAllWithPolicy(ManagedLists.create(obj.realm, obj.classInfo, listPointer, false, false), 0, (value as RealmValue as ManagedObject).asList(), updatePolicy, cache)
  }
}
