// The native object pointer is internal to the cinterop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

/**
 * Sets an object-link property from a RealmAny holding a realm object.
 */
public class BuildingDatabaseModelSetValue6(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    // This is a var because an unmanaged object is replaced below by its managed copy.
    var unmanaged: BaseRealmObject = (realmValue as RealmAny).getAs(BaseRealmObject::class)
    // Validity is checked before any copy, so an invalid target fails without inserting anything.
    obj.checkValid()
    val managedReference = RealmObjectLookup.findObject(unmanaged)
    val owner = obj.owner
    if (managedReference != null) {
      // An object that is already managed must share the target's owner, and one from another
      // owner is rejected here rather than copied.
      if (managedReference.owner != owner) {
        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      }
    } else {
      // Not yet managed: copy it into the live realm first
      val liveRealm = owner.liveRealm()
      // The returned managed copy replaces the local object, and the update policy and cache are
      // passed through unchanged.
      unmanaged = RealmObjectCopier.copyToRealm(obj.mediator, liveRealm, unmanaged, updatePolicy, cache)
    }
    // After either branch, this yields the managed object's reference, which becomes the link
    // value.
    val unmanagedNativePointer = RealmObjectLookup.findObject(unmanaged)
    val realmValueArena: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    // The arena owns the native memory of the converted value and is closed in finally, so that
    // memory is released even if realm_set_value throws.
    try {
      val sdkValue = realmValueArena.toRealmValue(unmanagedNativePointer)
      val objectPointer = obj.objectPointer.ptr
      D_2.a
      realmcJNI.realm_set_value(objectPointer, key, sdkValue.a, sdkValue, false)
    } finally {
      realmValueArena.close()
    }
  }
}
