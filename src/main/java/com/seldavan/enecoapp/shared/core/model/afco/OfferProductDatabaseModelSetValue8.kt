package com.seldavan.enecoapp.shared.core.model.afco

import Ke.M_2
import Ke.t0_2
import We.d_2
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

/**
 * Writes an embedded object into a field of a managed object, looked up by its column key; the
 * invoke argument is ignored and the captured value is written instead.
 */
class OfferProductDatabaseModelSetValue8(private val obj: t0_2,
                                          private val key: Long,
                                          private val value: Any?,
                                          private val updatePolicy: He.e_2,
                                          private val cache: Map<Any, Any>) : Function1<d_2, Unit> {
    override fun invoke(realmValue: d_2) {
        // The reference is checked by i_2.f before it is wrapped, so the copy never starts from an
        // unchecked pointer.
        val objectReference: LongPointerWrapper = i_2.s(obj.e, key)
        i_2.f(objectReference)
        V2.e_2.Z(a_2.P(obj.d, obj.c, objectReference, false,
                false), ((value as d_2) as M_2).d(), updatePolicy, cache)
    }
}
