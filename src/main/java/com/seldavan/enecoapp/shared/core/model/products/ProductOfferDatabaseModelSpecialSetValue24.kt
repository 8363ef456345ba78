/*
 * Puts the entries of the value given at construction into a property of a managed
 * ProductOfferDatabaseModel: two interop calls on the object's pointer and key yield a handle,
 * which is wrapped with the object's realm and class info and filled through
 * DictionaryHelpers.putAllWithPolicy.
 */
package com.seldavan.enecoapp.shared.core.model.products

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import dictionaries.DictionaryHelpers
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

/**
 * updatePolicy and cache are only forwarded to putAllWithPolicy; this class reads neither itself.
 */
class ProductOfferDatabaseModelSpecialSetValue24(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmAny, RealmAny>) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        // A null or non-RealmAny value fails at the cast before anything is written.
        DictionaryHelpers.putAllWithPolicy(a_2.P(obj.realm, obj.classInfo, wrapper, false, false), (value as RealmAny as RealmAny).partition(), updatePolicy, cache)
    }
}
