/*
 * When invoked, derives a native pointer from the object reference and property key, wraps it with
 * the reference's mediator and owner, and passes that wrapper, the captured value's realmObject,
 * the update policy and the cache to EmbeddedObjectAssigner.assign.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import embedded.EmbeddedObjectAssigner
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

public class BuildingDatabaseModelSetValue32(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    // The pointer is derived again on every call from the reference's objectPointer and the key,
    // and the same cache map instance is handed on unchanged.
    val nativePointer = RealmInterop.s(obj.objectPointer, key)
    RealmInterop.f(nativePointer)
    // The captured value must be a RealmAny; any other type fails the cast here.
    EmbeddedObjectAssigner.assign(
      a_2.P(obj.mediator, obj.owner, nativePointer, false, false),
      ((value as RealmAny) as RealmAny).realmObject,
      updatePolicy,
      cache,
    )
  }
}
