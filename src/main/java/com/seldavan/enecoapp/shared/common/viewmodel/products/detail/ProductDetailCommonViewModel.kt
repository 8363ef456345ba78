/*
 * Contract for product detail view models: an output flow and a pesos flag that can be set or
 * toggled.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface ProductDetailCommonViewModel {
	val output: CFlow<ProductDetailViewModelOutput>

	val showInPesos: Boolean
	fun showInPesos(value: Boolean)
	fun togglePesos()
}
