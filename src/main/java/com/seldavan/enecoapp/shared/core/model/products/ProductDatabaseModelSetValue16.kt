package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import copy.FieldCopier
import io.realm.kotlin.internal.interop.i_2
import model.RealmValue
import update.UpdatePolicy

/**
 * Copies the fields of value into the object stored under key. A value that is not a ManagedObject
 * fails with ClassCastException at invoke time.
 */
class ProductDatabaseModelSetValue16(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val listWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(listWrapper)
        FieldCopier.copyFields(
            android.support.v4.media.session.a_2.P(
                obj.mediator,
                obj.classInfo,
                listWrapper,
                false,
                false
            ),
            (value as ManagedObject).asObject(),
            updatePolicy,
            cache
        )
    }
}
