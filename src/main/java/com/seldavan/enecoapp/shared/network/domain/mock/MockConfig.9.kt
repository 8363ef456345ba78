/*
 * Describes serializable mock settings as a list of entries, each an enabled flag plus a type name
 * stored as a plain string under the JSON key "type" and turned into an enum only when read.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MockConfig constructor(
  private val various: List<Various>,
) {
  companion object {
    val default: MockConfig
      get() = default_
  }

  @Serializable
  data class Various(
    val enabled: Boolean,
    @SerialName("type")
    val typeString: String,
  ) {
    constructor(enabled: Boolean, type: VariousType) : this(enabled, type.name)

    // Null when the stored name matches no known type.
    val type: VariousType?
      get() = VariousType.create(typeString)

    enum class VariousType {
      ENERGY_PROFILE,
      ANNUAL_INVOICE_AVAILABLE,
      PAYMENT_ARRANGEMENT_ACTIVE,
      PAYMENT_ARRANGEMENT_POSSIBLE,
      AFCO_AVAILABLE,
      SHOW_HAPPY_POWER_OFFER;

      companion object {
        /**
         * The name must match exactly and with the same case, so a name that differs only in case
         * also yields null.
         */
        fun create(name: String): VariousType? =
          entries.firstOrNull { it.name == name }
      }
    }
  }
}
