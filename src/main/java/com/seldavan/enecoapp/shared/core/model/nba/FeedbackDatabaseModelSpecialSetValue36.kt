package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.copyOrUpdate
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

/**
 * Writes a nested-container field: the argument passed to invoke is ignored and the captured value
 * supplies the elements, so value must be a RealmAny or the cast throws.
 */
class FeedbackDatabaseModelSpecialSetValue36(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<*, *>
) : (RealmAny) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmAny) {
        // The field's native container is fetched by column key from this object before anything
        // is copied into it.
        val linkedObject = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(linkedObject)
        // Copy the value's nested elements into the field's native container
        copyOrUpdate(
            a_2.P(
                obj.realm,
                obj.metadata,
                linkedObject,
                false,
                false
            ),
            (value as RealmAny).asCollection(),
            updatePolicy,
            cache as MutableMap<BaseRealmObject, BaseRealmObject>
        )
    }
}
