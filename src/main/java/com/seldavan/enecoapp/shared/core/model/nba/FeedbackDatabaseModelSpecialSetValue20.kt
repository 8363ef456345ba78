package com.seldavan.enecoapp.shared.core.model.nba

import android.support.v4.media.session.a_2
import collectionops.CollectionOperations
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference

/**
 * Fills a set-typed property by adding every element of the supplied value; the value must be a
 * RealmAny that exposes a collection, or the cast throws.
 */
class FeedbackDatabaseModelSpecialSetValue20(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>, ) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val link = RealmInterop.s(obj.objectPointer, key)
        // The native set handle is passed to RealmInterop.f before any elements are added through the
        // wrapper built around it.
        RealmInterop.f(link)
        CollectionOperations.addAll(
          a_2.P(obj.mediator, obj.owner, link, false, false),
          (value as RealmAny).asCollection(),
          updatePolicy,
          cache,
        )
    }
}
