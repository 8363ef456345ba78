package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import collectionops.CollectionOperations
import io.realm.kotlin.internal.interop.i_2
import realmapi.UpdatePolicy
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmtypes.RealmValue

/**
 * Adds every element of the supplied collection to the set property named by key; a
 * non-ManagedObject value fails the cast.
 */
class FeedbackDatabaseModelSpecialSetValue24(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val link = i_2.s(obj.objectPointer, key)
        // i_2.f runs on the native set handle before the elements are added through the wrapper.
        i_2.f(link)
        CollectionOperations.addAll(
          a_2.P(obj.mediator, obj.owner, link, false, false), (value as ManagedObject).asCollection(),
          updatePolicy, cache)
    }
}
