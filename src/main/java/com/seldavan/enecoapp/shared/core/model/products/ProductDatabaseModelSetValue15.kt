package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.CollectionInserter
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import app.util2.AppUtils

/**
 * value is cast only when invoked, so a value that is not a RealmAny fails when the setter
 * runs, not at construction.
 */
class ProductDatabaseModelSetValue15(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val valueWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(valueWrapper)
        // Inserts starting at index 0 and returns the result of addAll.
        return CollectionInserter.addAll(
            AppUtils.managedObjectFrom(obj.mediator, obj.classInfo, valueWrapper, false, false),
            0,
            (value as RealmAny).asCollection(),
            updatePolicy,
            cache
        )
    }
}
