/*
 * Wraps a direct native write: invoking it with a RealmValue stores that value's native form into
 * field key of the managed MitaNexOfferDatabaseModel object through realm_set_value, passing false
 * as the last flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

public class MitaNexOfferSetValue21(
  private val obj: RealmObjectReference<MitaNexOfferDatabaseModel>,
  private val key: Long,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue): Unit {
    val nativeValue = realmValue.a
    return realmcJNI.realm_set_value(obj.objectPtr.ptr, key, nativeValue.a, nativeValue, false)
  }
}
