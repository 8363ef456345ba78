// The native object pointer is internal to the cinterop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes the contents of a RealmValue box straight to the property at key on the referenced object
 * through the native realm_set_value call.
 */
public class BuildingDatabaseModelSetValue5(
  private val obj: RealmObjectReference,
  private val key: Long
) : Function1<RealmValue, Unit> {
  override fun invoke(box: RealmValue) {
    val sdkValue = box.a
    val objectPointer = obj.objectPointer.ptr
    D_2.a
    // No type check or copy happens on the Kotlin side, and the trailing false is the is_default
    // flag, so the write is not marked as a default value.
    realmcJNI.realm_set_value(objectPointer, key, sdkValue.a, sdkValue, false)
  }
}
