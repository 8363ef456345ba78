package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import android.support.v4.media.session.P
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import core.insertOrUpdate
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import types.RealmValue

/**
 * Links a managed value into the field at key through insertOrUpdate on a target built from the
 * owner's native handle.
 */
public class MitaNexOfferSetValue20(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue): Unit {
    var refValue = i_2.s(obj.objectPtr, key)
    i_2.f(refValue)
    val target = P(obj.mediator, obj.classInfo, refValue, false, false)
    // Both casts throw ClassCastException unless value is a managed object.
    val managedValue = value as RealmValue
    val managedObject = managedValue as ManagedObject
    val reference = managedObject.reference()
    // The same cache and updatePolicy are passed on so a nested copy reuses earlier results.
    insertOrUpdate(target, reference, updatePolicy, cache)
  }
}
