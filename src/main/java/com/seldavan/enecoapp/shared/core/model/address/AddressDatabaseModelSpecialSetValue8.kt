package com.seldavan.enecoapp.shared.core.model.address

import Ke.M_2
import Ke.t0_2
import io.realm.kotlin.internal.interop.i_2

class AddressDatabaseModelSpecialSetValue8(
    private val obj: t0_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: He.e_2,
    private val cache: Map<*, *>,
) : Function1<We.d_2, Unit> {
    override fun invoke(realmValue: We.d_2) {
        val instancePtr = i_2.s(obj.e, key)
        i_2.f(instancePtr)
        val objectReference = android.support.v4.media.session.a_2.P(obj.d, obj.c, instancePtr, false, false)
        // The value is cast to M_2 through We.d_2, so any other value type fails here with a
        // ClassCastException rather than being written.
        V2.e_2.Z(objectReference, (value as We.d_2 as M_2).d(), updatePolicy, cache)
    }
}
