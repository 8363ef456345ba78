package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import realmoperators.ResultKt
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import app.util2.AppUtils
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue
import io.realm.kotlin.internal.interop.i_2

/**
 * Function object that appends every element of the captured list value to the list property
 * identified by key, returning the add call's result.
 */
class DongleAgreementDatabaseModelSetValue7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) :
    Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val reference = i_2.t(obj.objectPointer, key)
        i_2.o(reference)
        // The 0 is the insert position, so elements go in at the start of the list, in source
        // order.
        return AppUtils.addAllWithPolicy(
            ResultKt.createListOperator(
                obj.mediator,
                obj.owner,
                reference,
                false,
                false
            ),
            0,
            (value as RealmValue as ManagedObject).asList(),
            updatePolicy,
            cache
        )
    }
}
