// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.RealmObjectReference
import app.bridge2.RealmClassInfo
import app.bridge2.RealmObjectCopier
import managed.RealmSchema
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class AddressV2DatabaseModelSpecialSetValue42(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<BaseRealmObject>>,
) : Function1<RealmAny, Unit> {
  /**
   * Links realmValue into column key of obj. A managed object must come from obj's realm version
   * (classInfo is the owning realm reference here), else it is rejected as outdated; an unmanaged
   * one is first copied in through the schema, update policy and cache.
   */
  override fun invoke(realmValue: RealmAny) {
    val checkedObj: BaseRealmObject = (realmValue as RealmAny).realmModel(BaseRealmObject::class)
    var importedObj: BaseRealmObject = checkedObj
    val reference: RealmObjectReference<*> = `obj`
    val update: UpdatePolicy = updatePolicy
    val objects: MutableMap<Any, RealmObjectReference<BaseRealmObject>> = cache
    // Must run before any lookup so a closed or deleted target fails before anything is copied.
    reference.checkValid()
    val lookup: RealmObjectReference<*>? = RealmObjectLookup.lookupReference(importedObj)
    val currentInfo: RealmClassInfo = reference.classInfo
    if (lookup != null) {
      if (lookup.classInfo != currentInfo) {
        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      }
    } else {
      // Objects without a reference are copied in before they are linked
      val realmSchema: RealmSchema = currentInfo.schema()
      importedObj = RealmObjectCopier.copy(reference.realm, realmSchema, importedObj,
          update, objects)
    }
    // Looked up again because after the copy importedObj is the managed copy, whose reference is
    // what gets stored.
    val objectState: RealmObjectReference<*>? = RealmObjectLookup.lookupReference(importedObj)
    val valueArena: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      val transport: realm_value_t = valueArena.toRealmValue(objectState)
      realmcJNI.realm_set_value(reference.objectPointer.ptr, key, transport.a, transport, false)
    } finally {
      // Closed whether or not realm_set_value returns normally.
      valueArena.close()
    }
  }
}
