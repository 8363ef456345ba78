/*
 * Exposes the nullable Boolean isActive of ProductStatusContractDatabaseModel as a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsActiveAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusContractDatabaseModel).isActive = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusContractDatabaseModel).isActive;
    }

    companion object {
        /**
         * The getter descriptor is "isActive()" with no get prefix, matching how Kotlin names the
         * getter of a property whose name starts with "is".
         */
        @JvmField
        val INSTANCE = IsActiveAccessor(ProductStatusContractDatabaseModel::class.java, "isActive",
            "isActive()Ljava/lang/Boolean;", 0)
    }
}
