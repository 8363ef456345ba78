package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import copier.copyOrUpdateObject
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

/**
 * Fills an object property at the given key from the captured value, using copy-or-update
 * semantics.
 */
class ConfigurationDatabaseModelSetValue8(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Unit {
    /**
     * The argument is ignored, and the captured value must be a RealmAny or the cast throws.
     */
    override fun invoke(realmValue: RealmAny) {
        val objectPointer = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(objectPointer)
        // Both false flags are passed unchanged, as in the list-based setters.
        val newObj = a_2.P(obj.realm, obj.classInfo, objectPointer, false, false)
        // The contents come from the captured value, not from the argument
        newObj.copyOrUpdateObject((value as RealmAny as RealmAny).toObject(), updatePolicy, cache)
    }
}
