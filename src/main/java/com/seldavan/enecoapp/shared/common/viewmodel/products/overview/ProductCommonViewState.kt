/*
 * Holds the type keys currently marked as uncollapsed, empty by default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

public data class ProductCommonViewState(
    var uncollapsedTypes: List<String> = emptyList(),
)
