/*
 * Fills the property key of obj from the captured value, not from the argument. It gets a native
 * handle for key, wraps it with obj.d and obj.c, and hands it with value.g() to Hd.a_2.w, whose
 * result is returned.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.RealmInterop

 class FeedbackDatabaseModelSetValue15(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {


    override fun invoke(realmValue: RealmAny): Any? {
        // o is applied to this handle before it is wrapped, and the write then goes through the
        // wrapper.
        val nativePointer = RealmInterop.t(obj.e, key)
        RealmInterop.o(nativePointer)
        // realmValue is unused. The write comes from value, which must be an RealmAny, and its result
        // is returned.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, nativePointer, false, false),
            0,
            (value as RealmAny).g(),
            updatePolicy,
            cache
        )
    }

}
