/*
 * Shared mutable property reference to the building field of ElmeVelDatabaseModel, so generic code
 * can read or replace the nested BuildingDatabaseModel on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object BuildingProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElmeVelDatabaseModel::class.java, "building", "getBuilding()Lcom/seldavan/enecoapp/shared/core/model/elmeVel/BuildingDatabaseModel;", 0) {
    /**
     * Null is accepted and detaches the building.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElmeVelDatabaseModel).building = value as BuildingDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElmeVelDatabaseModel).building
    }
}
