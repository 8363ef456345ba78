/*
 * Exposes the Type serializer as a zero-argument function object, with one shared companion
 * instance, so it can be passed wherever such a function is expected.
 */
package com.seldavan.enecoapp.shared.common.domain.dynamicpricing

import kotlinx.serialization.KSerializer

/**
 * Supplies the serializer of [TeldeLix.Product.Slice.Price.Component.Type] on demand.
 */
class ComponentTypeSerializerProvider() :
    () -> KSerializer<TeldeLix.Product.Slice.Price.Component.Type> {
    companion object {
        val instance = ComponentTypeSerializerProvider()
    }

    override fun invoke() = TeldeLix.Product.Slice.Price.Component.Type.serializer()
}
