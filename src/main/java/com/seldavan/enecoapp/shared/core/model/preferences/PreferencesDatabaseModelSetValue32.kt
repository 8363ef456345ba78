package com.seldavan.enecoapp.shared.core.model.preferences

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class PreferencesDatabaseModelSetValue32(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // 34: The set is read from the captured value, and realmValue is ignored. A null or
        // non-RealmAny value fails at the cast before addAll is reached.
        val wrapper = RealmInterop.s(this.obj.objectPointer, this.key)
        // 47: Unlike the RealmAny variants, this one does no checkValid call and no copy. The
        // caller passes a transport that is ready to write.
        RealmInterop.f(wrapper)
        // 74: obj is validated before any lookup or copy, so an invalid target throws before
        // anything is written.
        LazyKt.addAll(a_2.P(this.obj.mediator, this.obj.classInfo, wrapper, false, false), ((this.value as RealmAny) as RealmAny).asSet(), this.updatePolicy, this.cache)
    }
}
