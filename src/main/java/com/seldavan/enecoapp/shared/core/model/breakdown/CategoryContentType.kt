/*
 * Domain category content types; each name must match a CategoryContentTypeNetworkModel constant.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

enum class CategoryContentType {
    REGULAR,
    SHADED,
    KETEL_COMFORT
}
