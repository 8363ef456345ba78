package com.seldavan.enecoapp.shared.core.model.preferences

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.i_2
import model.RealmValue
import policy.UpdatePolicy

class PreferencesDatabaseModelSetValue40(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(this.obj.objectPointer, this.key)
        i_2.f(wrapper)
        LazyKt.addAll(a_2.P(this.obj.mediator, this.obj.classInfo, wrapper, false, false), ((this.value as RealmValue) as ManagedObject).asSet(), this.updatePolicy, this.cache)
    }
}
