package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import copier.copyOrUpdateObject
import io.realm.kotlin.internal.interop.i_2
import model.RealmModel
import model.RealmValue
import policy.UpdatePolicy

/**
 * Fills an object property at the given key from the captured value, using copy-or-update
 * semantics.
 */
class ConfigurationDatabaseModelSetValue4(
    private val obj: RealmObjectReference<RealmModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : (RealmValue) -> Unit {
    /**
     * The argument is ignored, and the captured value must be a ManagedObject or the cast throws.
     */
    override fun invoke(realmValue: RealmValue) {
        val objectPointer = i_2.s(obj.objectPointer, key)
        i_2.f(objectPointer)
        // Both false flags are passed unchanged, as in the list-based setters.
        val newObj = a_2.P(obj.realm, obj.classInfo, objectPointer, false, false)
        // The contents come from the captured value, not from the argument
        newObj.copyOrUpdateObject((value as RealmValue as ManagedObject).toObject(), updatePolicy, cache)
    }
}
