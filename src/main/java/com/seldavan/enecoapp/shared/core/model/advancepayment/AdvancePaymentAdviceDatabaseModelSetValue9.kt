/*
 * Writes one property of a native Realm object through the JNI binding, using the native pointer
 * read from the captured object reference and the property key given at construction.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

public class AdvancePaymentAdviceDatabaseModelSetValue9(
  private val obj: RealmObjectReference,
  private val key: Long
): Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue): Unit {
    // Writes the value straight to the native property of the object.
    val pointer: Long = obj.e.`getPtr$cinterop_release`()
    D_2.a
    // The final argument is passed as false for every write made through this function.
    realmcJNI.realm_set_value(pointer, key, realmValue.a.a, realmValue.a, false)
  }
}
