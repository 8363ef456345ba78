package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import app.core.LazyKt
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.i_2

/**
 * Function object that fills a dictionary property of a managed object from the captured value.
 * The realmValue argument is ignored; the source comes from value, which must be a ManagedObject
 * or the casts throw.
 */
class DongleAgreementDatabaseModelSetValue8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) :
    Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Reference to the dictionary property identified by key on this object.
        val reference = i_2.s(obj.objectPointer, key)
        i_2.f(reference)
        LazyKt.putAll(
            a_2.P(
                obj.mediator,
                obj.owner,
                reference,
                false,
                false
            ),
            (value as RealmValue as ManagedObject).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
