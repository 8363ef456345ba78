package com.seldavan.enecoapp.shared.core.model.energyinsights

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import setops.SetHelpers
import types.RealmValue

/**
 * Fills the set property behind key with the elements of the given value.
 */
public class PowerNowSubscriptionDatabaseModelSetValue12(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any?, Any?>,
) : (RealmValue) -> Unit {
  override fun invoke(p1: RealmValue) {
    val setPointer: LongPointerWrapper = i_2.s(obj.pointer, key)
        i_2.f(setPointer)
        // Linked objects are imported under the update policy, and the cache keeps shared objects
        // from being imported more than once.
        SetHelpers._set(a_2.P(obj.realm, obj.classInfo, setPointer, false, false), (value as RealmValue as ManagedObject).asSet(), updatePolicy, cache)
  }
}
