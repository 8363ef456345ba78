/*
 * Enumerates three contract kinds, each carrying a capitalised string in value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

enum class ContractType(val value: String) {
    FIXED("Fixed"),
    DYNAMIC("Dynamic"),
    VARIABLE("Variable")
}
