/*
 * Serializable meter record whose raw type string maps to a meter kind on demand.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeter(val type: String, val isSmartMeter: Boolean, val eanCode: String, val connection: Connection) {
  
  /**
   * Looked up again on every read, and null when the type matches no known code.
   */
  val energyMeterTypeEnum: EnergyMeterTypeEnum?
    get() = EnergyMeterTypeEnum.create(type)
}
