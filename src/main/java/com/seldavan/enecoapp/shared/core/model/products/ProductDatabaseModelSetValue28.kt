package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import realm.RealmValue

/**
 * Fills the set column key from the set held in value; the incoming realmValue is not read.
 */
class ProductDatabaseModelSetValue28(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        // The native set handle must exist before the managed set wrapper can be built on it.
        val managedSets: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(managedSets)
        // Throws ClassCastException when value is not a ManagedObject; elements are added under
        // updatePolicy with the shared cache.
        LazyKt.addAllToSet(android.support.v4.media.session.a_2.P(obj.mediator, obj.classInfo, managedSets, false, false), ((value as RealmValue) as ManagedObject).asSet(), updatePolicy, cache)
    }
}
