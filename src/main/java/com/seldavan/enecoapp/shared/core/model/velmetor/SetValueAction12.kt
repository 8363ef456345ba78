package com.seldavan.enecoapp.shared.core.model.velmetor

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import itemcopy.addWithPolicy
import model.RealmValue
import policy.UpdatePolicy

class SetValueAction12(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val wrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        // The item is added through addWithPolicy with updatePolicy and cache passed along; the
        // cast throws unless value is a ManagedObject.
        android.support.v4.media.session.a_2.P(obj.owner, obj.classInfo, wrapper, false, false).addWithPolicy(
            (value as ManagedObject).item(), updatePolicy, cache)
    }
}
