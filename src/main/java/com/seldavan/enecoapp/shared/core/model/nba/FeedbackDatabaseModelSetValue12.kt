package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.RealmInterop

 class FeedbackDatabaseModelSetValue12(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {


    override fun invoke(realmValue: RealmAny) {
        val listRef = RealmInterop.s(obj.e, key)
        RealmInterop.f(listRef)
        val operator =
            android.support.v4.media.session.a_2.P(obj.d, obj.c, listRef, false, false)
        // realmValue is unused. The list at key is filled from value, which must be an RealmAny or the
        // cast throws.
        V2.e_2.Z(operator, (value as RealmAny).d(), updatePolicy, cache)
    }

}
