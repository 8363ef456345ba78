package com.seldavan.enecoapp.shared.core.model.elmeVel

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import embedded.EmbeddedObjectAssigner
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import types.RealmValue

/**
 * Writes an embedded object into the field at key, built from the captured value rather than the
 * invoke argument, which is ignored.
 */
public class BuildingDatabaseModelSetValue32(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val nativePointer = i_2.s(obj.objectPointer, key)
    i_2.f(nativePointer)
    // The captured value must be a ManagedObject; any other type fails the cast here.
    EmbeddedObjectAssigner.assign(
      a_2.P(obj.mediator, obj.owner, nativePointer, false, false),
      ((value as RealmValue) as ManagedObject).realmObject,
      updatePolicy,
      cache,
    )
  }
}
