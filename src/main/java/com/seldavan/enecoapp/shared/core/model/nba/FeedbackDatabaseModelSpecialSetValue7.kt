package com.seldavan.enecoapp.shared.core.model.nba

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import factory.createObject
import io.realm.kotlin.internal.interop.i_2
import model.RealmModel
import model.RealmValue
import policy.UpdatePolicy
import app.util2.AppUtils

/**
 * Fills a list field from the captured value, not the invoke argument, and returns whatever
 * addAllWithPolicy returns.
 */
class FeedbackDatabaseModelSpecialSetValue7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<*, *>
) : (RealmValue) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmValue): Any? {
        // The field's native list is fetched by column key before any elements are inserted.
        val linkedList = i_2.t(obj.objectPointer, key)
        i_2.o(linkedList)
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
            (value as ManagedObject).asList(),
            updatePolicy,
            cache as MutableMap<RealmModel, RealmModel>
        )
    }
}
