package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import reference.ReferenceMode
import app.util2.AppUtils

/**
 * Replaces a collection field with the elements of the captured value. The invoke argument is
 * ignored.
 */
@Suppress("unused")
class UsageSummaryProductDatabaseModelSetValue3(
    private val obj: RealmObjectReference<UsageSummaryProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Any? {
    override fun invoke(value: RealmAny): Any? {
        val link = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(link)
        // Inserts the captured collection's elements starting at index 0 and returns the result of
        // addAllWithPolicy. A captured value that is not a RealmAny throws
        // ClassCastException.
        return AppUtils.addAllWithPolicy(
            ReferenceMode.managedCollectionReference(
                obj.realmReference,
                obj.classInfo,
                link,
                false,
                false
            ),
            0,
            (this.value as RealmAny).collection,
            updatePolicy,
            cache
        )
    }
}
