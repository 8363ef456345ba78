/*
 * Wraps the type string of ProductRatesComponentDatabaseModel as a mutable property reference;
 * values are stored exactly as given.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ProductRatesComponentDatabaseModel.type]. */
object ProductRatesComponentTypeProperty : MutablePropertyReference1Impl(
    ProductRatesComponentDatabaseModel::class.java, "type", "getType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductRatesComponentDatabaseModel).type
    /**
     * A value that is not a String, such as an enum constant, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductRatesComponentDatabaseModel).type = value as String? }
}
