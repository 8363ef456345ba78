package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import copy.FieldCopier
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

/**
 * Copies the fields of value into the object stored under key. A value that is not a RealmAny
 * fails with ClassCastException at invoke time.
 */
class ProductDatabaseModelSetValue12(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val listWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(listWrapper)
        FieldCopier.copyFields(
            android.support.v4.media.session.a_2.P(
                obj.mediator,
                obj.classInfo,
                listWrapper,
                false,
                false
            ),
            (value as RealmAny).asObject(),
            updatePolicy,
            cache
        )
    }
}
