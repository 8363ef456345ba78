/*
 * Detail screen state; showInPesos starts out false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

data class ProductDetailState(
    val showInPesos: Boolean = false,
)
