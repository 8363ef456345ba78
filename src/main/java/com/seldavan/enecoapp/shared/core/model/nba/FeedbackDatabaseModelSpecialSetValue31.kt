package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.i_2
import listfactory.ListOperatorFactory
import listops.ListOperations
import realmapi.UpdatePolicy
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmtypes.RealmValue

/**
 * Fills a list property from the supplied value, which must be a ManagedObject exposing a list.
 */
class FeedbackDatabaseModelSpecialSetValue31(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmValue, Any> {
    override fun invoke(realmValue: RealmValue): Any {
        val linkList = i_2.t(obj.objectPointer, key)
        i_2.o(linkList)
        // Inserting at index 0 places the new elements ahead of existing ones.
        return ListOperations.insertAll(ListOperatorFactory.create(obj.mediator, obj.owner, linkList, false, false), 0, (value as ManagedObject).asList(), updatePolicy, cache)
    }
}
