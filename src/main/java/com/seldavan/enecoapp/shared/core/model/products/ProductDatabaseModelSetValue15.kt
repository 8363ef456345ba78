package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import core.CollectionInserter
import io.realm.kotlin.internal.interop.i_2
import model.RealmValue
import update.UpdatePolicy
import app.util2.AppUtils

/**
 * value is cast only when invoked, so a value that is not a ManagedObject fails when the setter
 * runs, not at construction.
 */
class ProductDatabaseModelSetValue15(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmValue, Any> {
    override fun invoke(realmValue: RealmValue): Any {
        val valueWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(valueWrapper)
        // Inserts starting at index 0 and returns the result of addAll.
        return CollectionInserter.addAll(
            AppUtils.managedObjectFrom(obj.mediator, obj.classInfo, valueWrapper, false, false),
            0,
            (value as ManagedObject).asCollection(),
            updatePolicy,
            cache
        )
    }
}
