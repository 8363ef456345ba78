/*
 * Gives get and set access to the children field by casting the receiver to
 * HouseHoldDatabaseModel, and keeps one shared instance in the companion.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to HouseHoldDatabaseModel.children
class HouseHoldChildrenProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // Any receiver that is not a HouseHoldDatabaseModel makes this cast throw.
        return (receiver as HouseHoldDatabaseModel).children
    }

    /**
     * The value must be an Int or null, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HouseHoldDatabaseModel).children = value as Int?
    }

    companion object {
        /**
         * JvmField exposes the instance as a static field instead of through a getter.
         */
        @JvmField
        val childrenProperty: HouseHoldChildrenProperty = HouseHoldChildrenProperty(
            HouseHoldDatabaseModel::class.java, "children",
            "getChildren()Ljava/lang/Integer;", 0
        )
    }
}
