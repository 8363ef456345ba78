package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import factory.createObject
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import types.RealmValue
import app.util2.AppUtils

/**
 * Writes a managed value into the field at key by bulk-adding its elements to the collection taken
 * from the owner, applying updatePolicy and sharing cache across the copy.
 */
public class MitaNexOfferSetValue27(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Any? {
  override fun invoke(realmValue: RealmValue): Any? {
    var refValue = i_2.t(obj.objectPtr, key)
    i_2.o(refValue)
    val target = createObject(obj.mediator, obj.classInfo, refValue, false, false)
    // Both casts throw ClassCastException unless value is a managed object.
    val managedValue = value as RealmValue
    val managedObject = managedValue as ManagedObject
    val elements = managedObject.elements()
    // Elements are inserted from position zero.
    return AppUtils.addAllWithPolicy(target, 0, elements, updatePolicy, cache)
  }
}
