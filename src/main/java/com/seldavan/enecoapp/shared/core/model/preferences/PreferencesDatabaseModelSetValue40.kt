/*
 * Copies the captured RealmAny's set elements into the set property at the captured key, using a
 * RealmInterop handle wrapped with the mediator and class info, plus the update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class PreferencesDatabaseModelSetValue40(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmAny) -> Unit {
    /**
     * The argument is unused, so every call writes the same captured set.
     */
    override fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(this.obj.objectPointer, this.key)
        RealmInterop.f(wrapper)
        LazyKt.addAll(a_2.P(this.obj.mediator, this.obj.classInfo, wrapper, false, false), ((this.value as RealmAny) as RealmAny).asSet(), this.updatePolicy, this.cache)
    }
}
