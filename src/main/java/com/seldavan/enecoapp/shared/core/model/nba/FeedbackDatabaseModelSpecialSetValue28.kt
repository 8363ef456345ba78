/*
 * Adds each element of the constructor's value, read as a RealmAny collection, to the set property
 * at key on the target object, passing the given update policy and copy cache along.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import collectionops.CollectionOperations
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

class FeedbackDatabaseModelSpecialSetValue28(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val link = RealmInterop.s(obj.objectPointer, key)
        // RealmInterop.f runs on the native set handle before the new elements are added.
        RealmInterop.f(link)
        // The wrapper is built from the target's mediator and owner around the handle from
        // RealmInterop.s; a value that is not a RealmAny fails the cast here.
        CollectionOperations.addAll(
          a_2.P(obj.mediator, obj.owner, link, false, false), (value as RealmAny).asCollection(),
          updatePolicy, cache)
    }
}
