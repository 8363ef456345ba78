package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import itemcopy.addWithPolicy
import io.realm.kotlin.UpdatePolicy

class SetValueAction12(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        // The item is added through addWithPolicy with updatePolicy and cache passed along; the
        // cast throws unless value is a RealmAny.
        android.support.v4.media.session.a_2.P(obj.owner, obj.classInfo, wrapper, false, false).addWithPolicy(
            (value as RealmAny).item(), updatePolicy, cache)
    }
}
