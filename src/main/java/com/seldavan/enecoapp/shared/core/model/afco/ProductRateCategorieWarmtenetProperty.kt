/*
 * Wraps the nullable Int categorieWarmtenet field of ProductRateDatabaseModel in a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateCategorieWarmtenetProperty : MutablePropertyReference1Impl(
    ProductRateDatabaseModel::class.java,
    "categorieWarmtenet",
    "getCategorieWarmtenet()Ljava/lang/Integer;",
    0
) {
    /**
     * The cast is to Int? with no widening or narrowing, so a Long 3L or a Double 3.0 fails while
     * null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDatabaseModel).categorieWarmtenet = value as Int?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDatabaseModel).categorieWarmtenet
}
