/*
 * Builds an info screen for one product by combining products, meters and the selected account's
 * product details into a title and at most one markdown section. The matching product is found by
 * type name, the first meter decides between smart and conventional meter texts, and any
 * dynamic-pricing product switches the cost texts. getTitle and getBody make the same choice by
 * infoType, but only getTitle falls back to an empty string.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Info.InfoType
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ProductDetailInfoScreenViewModel(
	val usageOverviewType: UsageOverviewType,
	val infoType: InfoType,
	val appModel: AppModel
) : InfoScreenViewModel() {
	private val _products = createRefreshableFlow { appModel.productsModel.fetchProductsFlow(it) }
	private val _productTypesDetailFlow = appModel.modelData.dataFlow
		.map { it?.selectedAccount?.products }

	private val _meters =
		createRefreshableFlow(appModel.meterReadingsModel::fetchMetersFlow)

	/**
	 * Takes the first product whose type name equals the usage overview's product type name,
	 * ignoring case; with no data or no match this is null, which later gives an empty title and
	 * no section.
	 */
	private val _product = _products
		.map { commonDataContainer ->
			commonDataContainer.actualOrStaleData?.find { product ->
				product.type.name.equals(
					usageOverviewType.getProductType().name,
					ignoreCase = true
				)
			}
		}

	private val _output = combine(
		_product,
		_meters,
		_productTypesDetailFlow
	) { product, meters, productTypesDetails ->
		// Builds the info screen content for the selected product and its meter
		val meter = meters.actualOrStaleData?.firstOrNull()
		// Dynamic pricing applies when any product of the selected account has it; a null account
		// or product list counts as none.
		val isDynamicPricing = productTypesDetails.orEmpty().any { it.isDynamicPricing }
		val title = product?.let { getTitle(it, meter, isDynamicPricing) }.orEmpty()
		// The body text is shown as one markdown section; a missing text gives no section.
		val body = product?.let { getBody(it, meter, isDynamicPricing) }
		// The same title fills the screen and the navigation bar, and the close action is set to
		// Event.CloseScreen.
		InfoScreenViewModel.Output(
			title = title,
			sections = Loadable.data(
				listOfNotNull(body?.let { MarkdownV2Section("1", MarkdownTextDefinition(it, ColorToken.TEXT_PRIMARY.sharedColor)) })
			),
			navigationBarProperties = NavigationBarDefinition(
				title = title,
				showCloseAction = true,
				onCloseClicked = Event.CloseScreen
			)
		)
	}

	override val output: FlowAdapter<InfoScreenViewModel.Output> = _output.wrap(viewModelScope)

	internal fun getTitle(
		product: Product,
		meter: EnergyMeter?,
		isDynamicPricing: Boolean
	): String {
		// Cost types take the dynamic-pricing title when isDynamicPricing is true, METER needs a
		// meter and splits on isSmartMeter, and any null result becomes an empty string.
		return when (infoType) {
			InfoType.END_DATE -> product.productInfoEnddateTitle ?: ""
			InfoType.VARIABLE_COSTS -> if (isDynamicPricing) product.productDynamicPricingInfoVariablecostsTitle
			else product.productInfoVariablecostsTitle
			InfoType.FIXED_COSTS -> if (isDynamicPricing) product.productDynamicPricingInfoFixedcostsTitle
			else product.productInfoFixedcostsTitle
			InfoType.METER -> when (meter) {
				null -> null
				else ->
					if (meter.isSmartMeter) product.productInfoSmartmeterTitle
					else product.productInfoConventionalmeterTitle
			}
			InfoType.GRID_OPERATOR -> product.productInfoNetbeheerderTitle
		} ?: ""
	}

	/**
	 * Makes the same choice as getTitle but keeps null instead of an empty string, so the caller
	 * can drop the section; for example, METER with a null meter gives null and an empty section
	 * list.
	 */
	fun getBody(
		product: Product,
		meter: EnergyMeter?,
		isDynamicPricing: Boolean
	): String? {
		return when (infoType) {
			InfoType.END_DATE -> product.productInfoEnddateBody
			InfoType.VARIABLE_COSTS -> if (isDynamicPricing) product.productDynamicPricingInfoVariablecostsBody
			else product.productInfoVariablecostsBody
			InfoType.FIXED_COSTS -> if (isDynamicPricing) product.productDynamicPricingInfoFixedcostsBody
			else product.productInfoFixedcostsBody
			InfoType.METER -> when (meter) {
				null -> null
				else ->
					if (meter.isSmartMeter) product.productInfoSmartmeterBody
					else product.productInfoConventionalmeterBody

			}
			InfoType.GRID_OPERATOR -> product.productInfoNetbeheerderBody
		}
	}
}
