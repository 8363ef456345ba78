/*
 * Obtains the handle RealmInterop.t returns for key on the target, passes it to RealmInterop.o,
 * then wraps it in a list operator made from the target's mediator and owner, which receives the
 * constructor's value.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.RealmInterop
import listfactory.ListOperatorFactory
import listops.ListOperations
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

/**
 * Fills a list property from the supplied value, which must be a RealmAny exposing a list.
 */
class FeedbackDatabaseModelSpecialSetValue3(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val linkList = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(linkList)
        // Insertion starts at index 0, and the value insertAll returns is returned unchanged by
        // this function.
        return ListOperations.insertAll(ListOperatorFactory.create(obj.mediator, obj.owner, linkList, false, false), 0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
