/*
 * Fills a list property of a managed object from the captured value and ignores the argument
 * passed to invoke. It gets the property's native list, wraps it with createObject and inserts
 * every element of value.asList() starting at index 0 under updatePolicy. It returns whatever
 * addAllWithPolicy returns, and cache is shared with that call. A value that is not a RealmAny
 * makes the cast throw.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import factory.createObject
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import app.util2.AppUtils

class FeedbackDatabaseModelSpecialSetValue35(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<*, *>
) : (RealmAny) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmAny): Any? {
        // The list handle for the property named by key goes through RealmInterop.o before it is
        // wrapped.
        val linkedList = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(linkedList)
        // Insert the value's list elements from the start of the field's native list
        return AppUtils.addAllWithPolicy(
            createObject(
                obj.realm,
                obj.metadata,
                linkedList,
                false,
                false
            ),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache as MutableMap<BaseRealmObject, BaseRealmObject>
        )
    }
}
