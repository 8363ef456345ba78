/*
 * Fills a set property of a managed object. A native set handle is looked up from obj's pointer
 * and the property key, then wrapped as a managed set tied to obj's mediator and class info. The
 * elements of the RealmAny set held in value are added to it.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class ProductDatabaseModelSetValue24(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // The handle is looked up again on every invocation.
        val managedSets: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(managedSets)
        // Throws ClassCastException when value is not a RealmAny; elements are added under
        // updatePolicy with the shared cache.
        LazyKt.addAllToSet(android.support.v4.media.session.a_2.P(obj.mediator, obj.classInfo, managedSets, false, false), ((value as RealmAny) as RealmAny).asSet(), updatePolicy, cache)
    }
}
