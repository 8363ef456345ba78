package com.seldavan.enecoapp.shared.core.model.afco

import Ke.t0_2
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/** Sets a value on a field of a managed [OfferProductDatabaseModel] by its column key. */
internal class OfferProductDatabaseModelSetValue9(private val obj: t0_2,
                                           private val key: Long) : Function1<w_2, Unit> {
    /**
     * Ignores nothing but the wrapper: the native call receives both the inner value and its first
     * field, so both must come from the same box.
     */
    override fun invoke(box: w_2) {
        val realmValue = box.a
        val objectPointer = obj.e.ptr
        // Touches the interop class before the native call
        D_2.a
        // The trailing false is passed unchanged to the native setter.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.a, realmValue, false)
    }
}
