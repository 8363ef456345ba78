/*
 * Adds the elements of a captured RealmAny list to one list property of a managed object. The
 * invoke argument is unused. A list operator is created from obj's mediator, obj's owner and the
 * native list reference found by key, and the elements go in through addAllWithPolicy with the
 * captured policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import realmoperators.ResultKt
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.util2.AppUtils
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.RealmInterop

class DongleAgreementDatabaseModelSetValue7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) :
    Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val reference = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(reference)
        // The insert position is 0. A null or non-RealmAny value throws at the cast, and the add
        // call's result is the return value.
        return AppUtils.addAllWithPolicy(
            ResultKt.createListOperator(
                obj.mediator,
                obj.owner,
                reference,
                false,
                false
            ),
            0,
            (value as RealmAny as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
