package com.seldavan.enecoapp.shared.core.model.preferences

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import model.RealmValue
import policy.UpdatePolicy
import results.ResultKt
import app.util2.AppUtils

class PreferencesDatabaseModelSetValue43(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        val wrapper = i_2.t(this.obj.objectPointer, this.key)
        i_2.o(wrapper)
        return AppUtils.addAllWithPolicy(ResultKt.createListOperator(this.obj.mediator, this.obj.classInfo, wrapper, false, false), 0, ((this.value as RealmValue) as ManagedObject).asList(), this.updatePolicy, this.cache)
    }
}
