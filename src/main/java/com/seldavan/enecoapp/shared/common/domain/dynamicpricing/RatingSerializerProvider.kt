/*
 * Wraps the Rating serializer in a zero-argument function object, with a shared companion
 * instance, for code that takes a serializer-returning function.
 */
package com.seldavan.enecoapp.shared.common.domain.dynamicpricing

import kotlinx.serialization.KSerializer

/**
 * Supplies the serializer of [TeldeLix.Product.Slice.Price.Rating] on demand.
 */
class RatingSerializerProvider() :
    () -> KSerializer<TeldeLix.Product.Slice.Price.Rating> {
    companion object {
        val instance = RatingSerializerProvider()
    }

    override fun invoke() = TeldeLix.Product.Slice.Price.Rating.serializer()
}
