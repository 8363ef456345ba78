/*
 * Binds ProductRateDetailsDatabaseModel.components, a nullable RealmList of nullable
 * ProductRatesComponentDatabaseModel, to a mutable property reference; those components have their
 * own description, type and vat references.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ProductRateDetailsDatabaseModel.components]. */
object ProductRateDetailsComponentsProperty : MutablePropertyReference1Impl(
    ProductRateDetailsDatabaseModel::class.java, "components", "getComponents()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).components
    /**
     * Element types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductRateDetailsDatabaseModel).components = value as RealmList<ProductRatesComponentDatabaseModel?>? }
}
