package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import collectionops.CollectionOperations
import io.realm.kotlin.internal.interop.i_2
import realmapi.UpdatePolicy
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmtypes.RealmValue

/**
 * Fills a set-typed property by adding every element of the supplied value; the value must be a
 * ManagedObject that exposes a collection, or the cast throws.
 */
class FeedbackDatabaseModelSpecialSetValue20(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val link = i_2.s(obj.objectPointer, key)
        // The native set handle is passed to i_2.f before any elements are added through the
        // wrapper built around it.
        i_2.f(link)
        CollectionOperations.addAll(
          a_2.P(obj.mediator, obj.owner, link, false, false),
          (value as ManagedObject).asCollection(),
          updatePolicy,
          cache,
        )
    }
}
