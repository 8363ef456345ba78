/*
 * Builds the enum serializer for the price rating when invoked, sharing one instance through a
 * static field.
 */
package com.seldavan.enecoapp.shared.network.domain.dynamicpricing

import kotlin.jvm.functions.Function0

import tj.EnumSerializers

/** Supplies the enum serializer for [TeldeLix.Product.Slice.Price.Rating]. */
class RatingDescriptor : Function0<Any> {
    /**
     * Each wire name pairs with the values() entry at the same position, and no constant gets
     * annotations.
     */
    override fun invoke(): Any = EnumSerializers.create(
        "com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix.Product.Slice.Price.Rating",
        TeldeLix.Product.Slice.Price.Rating.values(),
        arrayOf("cheap", "average", "expensive"),
        arrayOf<Array<Annotation>?>(null, null, null)
    )

    companion object {
        @JvmField
        val instance = RatingDescriptor()
    }
}
