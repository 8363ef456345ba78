package com.seldavan.enecoapp.shared.core.model.afco

import bridge.AnyValueImpl
import app.bridge2.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import lists.ListInsertion
import model.AnyValue
import model.RealmModel
import operators.CollectionOperators
import policy.UpdatePolicy

/**
 * Callback that fills the list field identified by key from value; the realmValue argument is not
 * read.
 */
public class UsagesDatabaseModelSpecialSetValue19(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<RealmModel, RealmModel>,
) : (AnyValue) -> Any {
    public override fun invoke(realmValue: AnyValue): Any {
        // The list wrapper is built from the object pointer and key, then passed to i_2.o before
        // insertion.
        val wrapper = i_2.t(obj.objectPointer, key)
        i_2.o(wrapper)
        // Elements are inserted from index 0 with updatePolicy and cache, and the result of
        // insertAll is returned.
        return ListInsertion.insertAll(
            CollectionOperators.listOperator(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as AnyValueImpl).asList(),
            updatePolicy,
            cache,
        )
    }
}
