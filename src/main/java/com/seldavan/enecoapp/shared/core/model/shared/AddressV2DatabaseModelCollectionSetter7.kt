package com.seldavan.enecoapp.shared.core.model.shared

import Ke.M_2
import Ke.t0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Fills the collection under key from value's g() payload; realmValue itself is not read.
 */
class AddressV2DatabaseModelCollectionSetter7(
    private val obj: t0_2<AddressV2DatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: He.e_2,
    private val cache: MutableMap<Any?, Any?>
): (We.d_2) -> Any? {
    
    override operator fun invoke(realmValue: We.d_2): Any? {
        val ptr: LongPointerWrapper = i_2.t(obj.e, key)
        i_2.o(ptr)
        // Passes a fixed 0 and returns the result of Hd.a_2.w unchanged.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, ptr, false, false),
            0,
            (value as M_2).g(),
            updatePolicy,
            cache
        )
    }
}
