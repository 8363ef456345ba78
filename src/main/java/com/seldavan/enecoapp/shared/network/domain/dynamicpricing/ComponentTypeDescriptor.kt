/*
 * Builds the enum serializer for the price component type each time it is invoked, and shares one
 * instance through a static field.
 */
package com.seldavan.enecoapp.shared.network.domain.dynamicpricing

import kotlin.jvm.functions.Function0

import tj.EnumSerializers

/** Supplies the enum serializer for [TeldeLix.Product.Slice.Price.Component.Type]. */
class ComponentTypeDescriptor : Function0<Any> {
    /**
     * The wire names and annotation slots pair with values() by position, so adding or reordering
     * constants needs matching entries here.
     */
    override fun invoke(): Any = EnumSerializers.create(
        "com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix.Product.Slice.Price.Component.Type",
        TeldeLix.Product.Slice.Price.Component.Type.values(),
        arrayOf("unknown", "wholesale", "commercial", "energyTax"),
        arrayOf<Array<Annotation>?>(null, null, null, null)
    )

    companion object {
        @JvmField
        val instance = ComponentTypeDescriptor()
    }
}
