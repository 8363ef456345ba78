@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.realmcJNI
import objects.ObjectHandle

// Writes a plain value into the property through the native setter.
class CounterEntryDatabaseModelSetValue9(private val obj: ObjectHandle, private val key: Long) : (io.realm.kotlin.internal.interop.w_2) -> Unit {
  /**
   * Only the object handle and key are captured, so one instance can write any value to that
   * property.
   */
  override fun invoke(realmValue: io.realm.kotlin.internal.interop.w_2) {
    val objectPointer = obj.objectPointer.ptr
    // makes sure the interop class is loaded before the native call
    io.realm.kotlin.internal.interop.D_2.a
    // The native pointer is read before the call so the native setter gets a raw address.
    realmcJNI.realm_set_value(objectPointer, key, realmValue.a.a, realmValue.a, false)
  }
}
