/*
 * Shared mutable property reference to quooker on ElectricAppliancesDatabaseModel, where get reads
 * the nullable Boolean and set overwrites it.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object QuookerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "quooker", "getQuooker()Ljava/lang/Boolean;", 0) {
    /**
     * Null is stored, and other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).quooker = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).quooker
    }
}
