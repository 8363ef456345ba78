package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import core.copyOrUpdate
import io.realm.kotlin.internal.interop.i_2
import model.RealmModel
import model.RealmValue
import policy.UpdatePolicy

/**
 * Writes a nested-container field: the argument passed to invoke is ignored and the captured value
 * supplies the elements, so value must be a ManagedObject or the cast throws.
 */
class FeedbackDatabaseModelSpecialSetValue4(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<*, *>
) : (RealmValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmValue) {
        // The field's native container is fetched by column key from this object before anything
        // is copied into it.
        val linkedObject = i_2.s(obj.objectPointer, key)
        i_2.f(linkedObject)
        // Copy the value's nested elements into the field's native container
        copyOrUpdate(
            a_2.P(
                obj.realm,
                obj.metadata,
                linkedObject,
                false,
                false
            ),
            (value as ManagedObject).asCollection(),
            updatePolicy,
            cache as MutableMap<RealmModel, RealmModel>
        )
    }
}
