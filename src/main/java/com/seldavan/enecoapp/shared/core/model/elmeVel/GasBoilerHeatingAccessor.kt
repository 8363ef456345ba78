/*
 * Lets callers read or write the nullable gasBoilerHeating flag of any GasAppliancesDatabaseModel
 * through one shared property-reference object.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to GasAppliancesDatabaseModel.gasBoilerHeating
object GasBoilerHeatingAccessor : MutablePropertyReference1Impl(
    GasAppliancesDatabaseModel::class.java,
    "gasBoilerHeating",
    "getGasBoilerHeating()Ljava/lang/Boolean;",
    0,
) {
    /**
     * Accepts null because of the Boolean? cast. A non-Boolean value or another receiver type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GasAppliancesDatabaseModel).gasBoilerHeating = value as Boolean?
    }

    override fun get(receiver: Any?): Any? = (receiver as GasAppliancesDatabaseModel).gasBoilerHeating
}
