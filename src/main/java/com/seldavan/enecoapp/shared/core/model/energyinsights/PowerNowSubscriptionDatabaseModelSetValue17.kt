/*
 * Writes one already converted RealmValue into the property identified by key on the managed
 * object held by obj, used as a (RealmValue) -> Unit callback.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

public class PowerNowSubscriptionDatabaseModelSetValue17(
  private val obj: RealmObjectReference,
  private val key: Long,
) : (RealmValue) -> Unit {
  override fun invoke(p1: RealmValue) {
    val realmValue = p1.a
    D_2.a
    // The native write gets obj's raw pointer, the column key and the value derived from p1.
    realmcJNI.realm_set_value(obj.pointer.ptr, key, realmValue.a, realmValue, false)
  }
}
