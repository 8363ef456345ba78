/*
 * Address kinds that kotlinx.serialization reads and writes by their capitalized SerialName text
 * instead of the constant names.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
  /**
   * For example, COMPANY is written as "Company", not "COMPANY".
   */
  @SerialName("Company")
  COMPANY,

  @SerialName("Residential")
  RESIDENTIAL,

  @SerialName("Correspondence")
  CORRESPONDENCE,

  @SerialName("Invoice")
  INVOICE,

  @SerialName("Delivery")
  DELIVERY,

  @SerialName("Connection")
  CONNECTION,

  @SerialName("Unknown")
  UNKNOWN
}
