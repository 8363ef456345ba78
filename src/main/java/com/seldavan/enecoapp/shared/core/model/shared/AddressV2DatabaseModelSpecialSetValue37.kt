// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

/**
 * Writes a value that is already in native transport form straight into column key of obj; there
 * is no validity check or import step.
 */
class AddressV2DatabaseModelSpecialSetValue37(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    // Takes the realm_value_t wrapped by the RealmValue.
    val transport: realm_value_t = realmValue.a
    // The pointer in transport.a goes along with transport itself, as the JNI binding expects for
    // a value argument.
    realmcJNI.realm_set_value(`obj`.objectPointer.ptr, key, transport.a, transport, false)
  }
}
