package com.seldavan.enecoapp.shared.core.model.nba

import Ke.t0_2
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

 class FeedbackDatabaseModelSetValue1(
    private val obj: t0_2<*>,
    private val key: Long
) : (w_2) -> Unit {

    override fun invoke(realmValue: w_2) {
        val objectPointer = obj.e.ptr
        D_2.a
        // The value is written as it is into column key; nothing is copied or checked for
        // ownership here.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.a.a, realmValue.a, false)
    }
}
