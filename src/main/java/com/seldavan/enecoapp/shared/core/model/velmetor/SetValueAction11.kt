package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import listcopy.addAllWithPolicy
import listfactory.createList
import io.realm.kotlin.UpdatePolicy

class SetValueAction11(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(wrapper)
        // Items go in from index 0 through addAllWithPolicy, with updatePolicy and cache passed
        // along; the cast throws unless value is a RealmAny.
        return obj.owner.createList(obj.classInfo, wrapper, false, false).addAllWithPolicy(
            0, (value as RealmAny).list(), updatePolicy, cache)
    }
}
