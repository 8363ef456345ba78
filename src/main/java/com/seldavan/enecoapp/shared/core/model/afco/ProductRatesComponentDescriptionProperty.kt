/*
 * Exposes the description string of ProductRatesComponentDatabaseModel as a mutable property
 * reference whose get and set access the field directly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ProductRatesComponentDatabaseModel.description]. */
object ProductRatesComponentDescriptionProperty : MutablePropertyReference1Impl(
    ProductRatesComponentDatabaseModel::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductRatesComponentDatabaseModel).description
    /**
     * Null is stored as given, and no trimming or validation takes place.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductRatesComponentDatabaseModel).description = value as String? }
}
