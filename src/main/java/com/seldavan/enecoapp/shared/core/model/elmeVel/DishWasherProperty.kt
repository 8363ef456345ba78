/*
 * Shared mutable property reference to dishWasher on ElectricAppliancesDatabaseModel, letting
 * generic code read or assign that nullable Boolean on a receiver passed in.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object DishWasherProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "dishWasher", "getDishWasher()Ljava/lang/Boolean;", 0) {
    /**
     * Null is stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).dishWasher = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).dishWasher
    }
}
