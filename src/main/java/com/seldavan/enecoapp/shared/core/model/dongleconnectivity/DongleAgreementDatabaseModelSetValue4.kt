package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.UpdatePolicy
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Function object that fills a dictionary property of a managed object from the captured value.
 * The realmValue argument is ignored; the source comes from value, which must be a RealmAny
 * or the casts throw.
 */
class DongleAgreementDatabaseModelSetValue4(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Reference to the dictionary property identified by key on this object.
        val reference = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(reference)
        LazyKt.putAll(
            a_2.P(
                obj.mediator,
                obj.owner,
                reference,
                false,
                false
            ),
            (value as RealmAny as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
