package com.seldavan.enecoapp.shared.core.model.advancepayment

import app.util2.AppUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmlists.ManagedLists
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

/**
 * Fills the list column given by key from the stored value, not from the invoke argument.
 */
class AdvancePaymentAdviceDatabaseModelSetObjectResult11(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {

    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(wrapper)
        val list = ManagedLists.create(obj.mediator, obj.owner, wrapper, false, false)
        // Elements are inserted from index 0, and the result of insertAll is returned to the
        // caller.
        return AppUtils.insertAll(list, 0, (value as RealmValue as ManagedObject).asList(), updatePolicy, cache)
    }
}
