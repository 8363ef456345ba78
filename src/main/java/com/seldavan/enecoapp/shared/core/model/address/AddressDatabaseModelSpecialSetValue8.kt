package com.seldavan.enecoapp.shared.core.model.address

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop

class AddressDatabaseModelSpecialSetValue8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: Map<*, *>,
) : Function1<io.realm.kotlin.types.RealmAny, Unit> {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val instancePtr = RealmInterop.s(obj.e, key)
        RealmInterop.f(instancePtr)
        val objectReference = android.support.v4.media.session.a_2.P(obj.d, obj.c, instancePtr, false, false)
        // The value is cast to RealmAny through io.realm.kotlin.types.RealmAny, so any other value type fails here with a
        // ClassCastException rather than being written.
        V2.e_2.Z(objectReference, (value as io.realm.kotlin.types.RealmAny as RealmAny).d(), updatePolicy, cache)
    }
}
