package com.seldavan.enecoapp.shared.core.model.shared

import Ke.M_2
import Ke.t0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Sets the property under key by resolving its native pointer and handing it to V2.e_2.Z together
 * with the payload of value; realmValue is ignored.
 */
class AddressV2DatabaseModelLinkSetter44(
    private val obj: t0_2<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: He.e_2,
    private val cache: MutableMap<Any?, Any?>
): (We.d_2) -> Unit {
    
    override operator fun invoke(realmValue: We.d_2) {
        // The pointer is taken from obj.e for this key, so key must belong to this object's class.
        val ptr: LongPointerWrapper = i_2.s(obj.e, key)
        i_2.f(ptr)
        // value must be an M_2 or the cast throws ClassCastException before anything is written.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, ptr, false, false),
            (value as M_2).d(),
            updatePolicy,
            cache
        )
    }
}
