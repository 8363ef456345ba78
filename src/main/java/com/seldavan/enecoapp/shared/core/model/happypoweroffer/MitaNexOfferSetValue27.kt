/*
 * Builds a target with createObject from the owner's mediator, class info and the native reference
 * obtained for field key. It then adds the captured value's elements to that target from index 0
 * through AppUtils.addAllWithPolicy, which applies the stored update policy and cache, and returns
 * that call's result.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import factory.createObject
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import app.util2.AppUtils

public class MitaNexOfferSetValue27(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Any? {
  override fun invoke(realmValue: RealmAny): Any? {
    var refValue = RealmInterop.t(obj.objectPtr, key)
    RealmInterop.o(refValue)
    val target = createObject(obj.mediator, obj.classInfo, refValue, false, false)
    // A captured value that is not a RealmAny throws ClassCastException here, before any element
    // is added.
    val managedValue = value as RealmAny
    val managedObject = managedValue as RealmAny
    val elements = managedObject.elements()
    return AppUtils.addAllWithPolicy(target, 0, elements, updatePolicy, cache)
  }
}
