/*
 * Reads and writes the nullable Boolean isDynamicPricing of ProductStatusContractDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsDynamicPricingAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
        /**
         * Null is stored as is; other types fail the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as ProductStatusContractDatabaseModel).isDynamicPricing = value as Boolean?
        }

        override fun get(receiver: Any?): Any? {
            return (receiver as ProductStatusContractDatabaseModel).isDynamicPricing
        }

        companion object {
            /**
             * As with isActive, the getter keeps the "is" name with no get prefix.
             */
            @JvmField
            val INSTANCE = IsDynamicPricingAccessor(ProductStatusContractDatabaseModel::class.java, "isDynamicPricing",
                "isDynamicPricing()Ljava/lang/Boolean;", 0)
        }
}
