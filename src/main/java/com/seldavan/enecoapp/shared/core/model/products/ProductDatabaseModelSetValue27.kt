/*
 * Fills a list property of a managed object. A native list handle is taken from obj's pointer and
 * key and wrapped as a managed list. The RealmAny list held in value is then added to it from
 * index 0.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import kotlin.ResultKt
import app.util2.AppUtils

class ProductDatabaseModelSetValue27(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any? {

    override fun invoke(realmValue: RealmAny): Any? {
        val advancedLongPointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(advancedLongPointer)
        // The elements come from the value field given at construction, and the result of
        // addAllWithPolicy is passed back unchanged.
        return AppUtils.addAllWithPolicy(ResultKt.createManagedList(obj.mediator, obj.classInfo, advancedLongPointer, false, false), 0, ((value as RealmAny) as RealmAny).asList(), updatePolicy, cache)
    }
}
