/*
 * Links a Realm object into field key of a managed MitaNexOfferDatabaseModel object. invoke first
 * checks that the owner is valid and then resolves the object's reference, copying the object in
 * first when it has none. It then converts the reference to a native value inside a
 * memory-tracking arena and writes it with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

public class MitaNexOfferSetValue22(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny): Unit {
    val managedObject = realmValue as RealmAny
    var model = managedObject.asRealmModel<BaseRealmObject>(BaseRealmObject::class)
    obj.checkValid()
    val existing = RealmObjectLookup.findObject(model)
    var classInfo = obj.classInfo
    // A found reference must carry the owner's class info, or require throws
    // IllegalArgumentException with the findLatest hint. When no reference is found,
    // RealmObjectCopier copies the model using the owner's schema, mediator, update policy and
    // cache.
    if (existing != null) {
      require(existing.classInfo == classInfo) {
          "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
       }
    } else {
      // Objects without a reference are copied in before being linked
      val clazz = classInfo.schema()
      model = RealmObjectCopier.copy(obj.mediator, clazz, model, updatePolicy, cache)
    }
    val reference = RealmObjectLookup.findObject(model)
    val arena = JvmMemTrackingAllocator()
    val nativeValue = arena.toRealmValue(reference)
    var result: Unit
    nativeValue.also {
      result = realmcJNI.realm_set_value(obj.objectPtr.ptr, key, it.a, it, false)
    }
    // The arena is closed only after the write, because nativeValue was allocated in it.
    arena.close()
    return result
  }
}
