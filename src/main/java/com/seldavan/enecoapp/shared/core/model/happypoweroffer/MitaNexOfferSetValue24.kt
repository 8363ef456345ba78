/*
 * Builds a target from the owner's mediator, class info and the native reference obtained for
 * field key of a managed MitaNexOfferDatabaseModel object. It then passes that target to
 * insertOrUpdate with the captured value's reference, the stored update policy and the given
 * cache.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import android.support.v4.media.session.P
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.insertOrUpdate
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

public class MitaNexOfferSetValue24(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny): Unit {
    var refValue = RealmInterop.s(obj.objectPtr, key)
    RealmInterop.f(refValue)
    val target = P(obj.mediator, obj.classInfo, refValue, false, false)
    // A captured value that is not a RealmAny throws ClassCastException here, before
    // insertOrUpdate is reached.
    val managedValue = value as RealmAny
    val managedObject = managedValue as RealmAny
    val reference = managedObject.reference()
    insertOrUpdate(target, reference, updatePolicy, cache)
  }
}
