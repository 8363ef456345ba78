/*
 * Holds optional contract status for each utility type, each left null when not supplied.
 */
package com.seldavan.enecoapp.shared.core.model.products

data class ProductStatus(
    val electricity: ProductStatusContracts? = null,
    val gas: ProductStatusContracts? = null,
    val warmth: ProductStatusContracts? = null,
    val tapwater: ProductStatusContracts? = null,
    val cooling: ProductStatusContracts? = null
)
