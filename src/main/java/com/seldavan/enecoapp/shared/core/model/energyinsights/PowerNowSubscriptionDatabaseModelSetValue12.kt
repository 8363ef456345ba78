/*
 * Fills the set property identified by key on obj from the captured value, read as a RealmAny set,
 * through SetHelpers._set with updatePolicy and cache; p1 is not read and nothing is returned.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import setops.SetHelpers

public class PowerNowSubscriptionDatabaseModelSetValue12(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Unit {
  override fun invoke(p1: RealmAny) {
    val setPointer: LongPointerWrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(setPointer)
        // A value that is not a RealmAny fails the cast here with ClassCastException before
        // anything is added.
        SetHelpers._set(a_2.P(obj.realm, obj.classInfo, setPointer, false, false), (value as RealmAny as RealmAny).asSet(), updatePolicy, cache)
  }
}
