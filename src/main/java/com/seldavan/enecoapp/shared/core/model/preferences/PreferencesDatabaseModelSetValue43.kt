/*
 * Copies the elements of the captured RealmAny list into the owning object's list property at the
 * captured key, beginning at index 0 and applying the given update policy and object cache.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import kotlin.ResultKt
import app.util2.AppUtils

class PreferencesDatabaseModelSetValue43(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmObjectReference, RealmObjectReference>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val wrapper = RealmInterop.t(this.obj.objectPointer, this.key)
        RealmInterop.o(wrapper)
        // The invoke argument is ignored, and addAllWithPolicy's result is returned.
        return AppUtils.addAllWithPolicy(ResultKt.createListOperator(this.obj.mediator, this.obj.classInfo, wrapper, false, false), 0, ((this.value as RealmAny) as RealmAny).asList(), this.updatePolicy, this.cache)
    }
}
