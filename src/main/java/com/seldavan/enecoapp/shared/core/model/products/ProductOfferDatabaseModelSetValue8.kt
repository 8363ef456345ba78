/*
 * Holds a target object, property key, value, update policy and cache, and when invoked stores the
 * value as an embedded Realm object under that property through insertOrUpdate.
 */
package com.seldavan.enecoapp.shared.core.model.products

import android.support.v4.media.session.a_2
import core.insertOrUpdate
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class ProductOfferDatabaseModelSetValue8(

    private val obj: RealmObjectReference<*>,

    private val key: Long,

    private val value: Any?,

    private val updatePolicy: UpdatePolicy,

    private val cache: Map<Any, RealmAny>
     ) : (RealmAny) -> Unit{

    /**
     * value must be a non-null RealmAny that holds an object, or the cast or asRealmObject throws.
     */
    override fun invoke(realmValue: RealmAny) {
        val memData = RealmInterop.s(obj.pointer, key)
            .apply { RealmInterop.f(this) }

        // Copies the value into the embedded object created for this property
        insertOrUpdate(
            a_2.P(obj.mediator, obj.owner, memData, false, false),
            (value as RealmAny).asRealmObject(),
            updatePolicy,
            cache
        )
    }
}
