package com.seldavan.enecoapp.shared.core.model.nba

import He.e_2
import Ke.M_2
import Ke.t0_2
import We.a_2
import We.d_2
import io.realm.kotlin.internal.interop.i_2

 class FeedbackDatabaseModelSetValue12(
    private val obj: t0_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: e_2,
    private val cache: MutableMap<a_2, a_2>
) : (d_2) -> Unit {


    override fun invoke(realmValue: d_2) {
        val listRef = i_2.s(obj.e, key)
        i_2.f(listRef)
        val operator =
            android.support.v4.media.session.a_2.P(obj.d, obj.c, listRef, false, false)
        // realmValue is unused. The list at key is filled from value, which must be an M_2 or the
        // cast throws.
        V2.e_2.Z(operator, (value as M_2).d(), updatePolicy, cache)
    }

}
