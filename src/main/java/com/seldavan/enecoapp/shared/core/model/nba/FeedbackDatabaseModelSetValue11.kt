package com.seldavan.enecoapp.shared.core.model.nba

import He.e_2
import Ke.M_2
import Ke.t0_2
import We.a_2
import We.d_2
import io.realm.kotlin.internal.interop.i_2

 class FeedbackDatabaseModelSetValue11(
    private val obj: t0_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: e_2,
    private val cache: MutableMap<a_2, a_2>
) : (d_2) -> Any? {


    override fun invoke(realmValue: d_2): Any? {
        val nativePointer = i_2.t(obj.e, key)
        i_2.o(nativePointer)
        // realmValue is unused. The write comes from value, which must be an M_2, and its result
        // is returned.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, nativePointer, false, false),
            0,
            (value as M_2).g(),
            updatePolicy,
            cache
        )
    }

}
