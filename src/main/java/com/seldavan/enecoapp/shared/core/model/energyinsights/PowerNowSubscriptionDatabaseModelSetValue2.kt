/*
 * Sets the property identified by key on a managed object from a RealmAny that holds a Realm
 * object. invoke first requires obj to be valid. It takes the object as is when it is already
 * managed under the same classInfo, and otherwise copies it into obj's realm using updatePolicy
 * and cache. It then writes the managed reference natively through a temporary allocator.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

public class PowerNowSubscriptionDatabaseModelSetValue2(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Unit {
  override fun invoke(p1: RealmAny) {
    var model: BaseRealmObject = (p1 as RealmAny).asRealmObject(BaseRealmObject::class)
      obj.checkValid()
      // Non-null means model is already managed, so it is checked rather than copied; null sends
      // it down the copy branch instead.
      val existingReference: RealmObjectReference<*>? = RealmObjectLookup.referenceOf(model)
      val owner: RealmReference = obj.classInfo
      if (existingReference != null) {

        // A managed object whose classInfo differs from obj's is rejected rather than linked.
        if (existingReference.classInfo != owner) {
          throw IllegalArgumentException(
			      """
			        Cannot import an outdated object. Use findLatest(object) to find an
			        up-to-date version of the object in the given context before importing
			        it.
			        """.trimIndent())
        }
      } else {
        val liveInfo: ClassInfo = owner.toClassInfo()
        // The same cache map is passed on every invoke, so one instance shares it across calls.
        model = RealmObjectCopier.copyToRealm(obj.realm, liveInfo, model, updatePolicy, cache)
      }

    val reference: RealmObjectReference<*>? = RealmObjectLookup.referenceOf(model)
    // A fresh allocator is made per call and freed only after realm_set_value has consumed the
    // transport.
    val valueArena: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    val transport: realm_value_t = valueArena.objectTransport(reference)
      D_2.a
      realmcJNI.realm_set_value(obj.pointer.ptr, key, transport.a, transport, false)
      valueArena.free()
  }
}
