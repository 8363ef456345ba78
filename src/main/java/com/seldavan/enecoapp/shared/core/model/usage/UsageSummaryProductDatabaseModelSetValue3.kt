package com.seldavan.enecoapp.shared.core.model.usage

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import reference.ReferenceMode
import app.util2.AppUtils
import values.RealmValue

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
) : (RealmValue) -> Any? {
    override fun invoke(value: RealmValue): Any? {
        val link = i_2.t(obj.pointer, key)
        i_2.o(link)
        // Inserts the captured collection's elements starting at index 0 and returns the result of
        // addAllWithPolicy. A captured value that is not a ManagedObject throws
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
            (this.value as ManagedObject).collection,
            updatePolicy,
            cache
        )
    }
}
