/*
 * Shared mutable property reference to the nullable Int numberOfSolarPanels on
 * BuildingDatabaseModel, read and written on a receiver passed in.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object NumberOfSolarPanelsProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(BuildingDatabaseModel::class.java, "numberOfSolarPanels", "getNumberOfSolarPanels()Ljava/lang/Integer;", 0) {
    /**
     * Only Int or null is accepted, so Long 3 fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BuildingDatabaseModel).numberOfSolarPanels = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as BuildingDatabaseModel).numberOfSolarPanels
    }
}
