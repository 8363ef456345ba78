/*
 * Serializable enum of three contract kinds, encoded and decoded by their SerialName strings,
 * which equal the ContractType value strings.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContractTypeNetworkModel {
    @SerialName("Fixed")
    FIXED,
    @SerialName("Dynamic")
    DYNAMIC,
    @SerialName("Variable")
    VARIABLE
}
