/*
 * Fills one list field of a managed Realm object by building a managed list over it, inserting the
 * list held in the captured value, and returning the insert result.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import app.util2.AppUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmlists.ManagedLists
import io.realm.kotlin.UpdatePolicy

class AdvancePaymentAdviceDatabaseModelSetObjectResult19(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any? {

    /**
     * The wrapper from RealmInterop.t goes through RealmInterop.o before ManagedLists.create uses
     * it; the result is whatever AppUtils.insertAll returns.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(wrapper)
        val list = ManagedLists.create(obj.mediator, obj.owner, wrapper, false, false)
        return AppUtils.insertAll(list, 0, (value as RealmAny as RealmAny).asList(), updatePolicy, cache)
    }
}
