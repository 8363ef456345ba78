/*
 * Maps an integer kind to one call or inline computation on a single untyped argument and returns
 * the result as Any?. Each branch casts the argument to the type it needs, so a caller must pair a
 * kind with a matching argument; a mismatch throws at the cast. The kind is fixed at construction,
 * so one instance always runs the same branch. Any kind not matched explicitly, including negative
 * values, falls to the final Usage branch.
 */
package app.analytics

import com.seldavan.enecoapp.shared.core.model.afco.AfcoProduct
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationResponseBody
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import org.koin.core.module.Module

// Dispatches to one of several single-argument functions, selected by kind.
class AnalyticsSwitchFunction(val kind: Int) : (Any?) -> Any? {
	/**
	 * Branches 23 to 27 pass the argument on without a cast. Every other branch casts first, so a
	 * null argument throws in any branch that casts to a non-null type.
	 */
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> com.seldavan.enecoapp.shared.common.util.Analytics.Content
			.adjustMeterReadingWithProductType(p1 as String)
		1 -> com.seldavan.enecoapp.shared.common.util.Analytics.Content
			.viewMeterReadingsAddClose(p1 as String)
		2 -> com.seldavan.enecoapp.shared.common.util.Analytics.Content
			.submitMeterReadingsClose(p1 as String)
		3 -> com.seldavan.enecoapp.shared.common.util.Analytics.Content
			.addMeterReadingVariant(p1 as String)
		4 -> com.seldavan.enecoapp.shared.common.util.Analytics.Variant
			.submitMeterReadingsOpenWithProductType(p1 as String)
		5 -> com.seldavan.enecoapp.shared.common.util.AnalyticsEventsImpl
			.isRequiredNonCashbackProduct(p1 as com.seldavan.enecoapp.shared.core.model.afco.AfcoProduct)
		6 -> com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
			.prefixEuro(p1 as String)
		7 -> com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
			.removeMinusSign(p1 as String)
		8 -> {
			// True only when both checks hold. For example, a cashBack product with a required
			// code type gives false, and a non-cashBack product with any code type other than
			// required also gives false.
			val product = p1 as AfcoProduct
			product.productType != ProductType.cashBack &&
				product.marketingProductCodeType == MarketingProductCodeType.required
		}
		9 -> com.seldavan.enecoapp.ui.components.indicator
			.jumpKeyframes(p1 as x.O_2)
		10 -> com.seldavan.enecoapp.ui.components.indicator
			.delayedJumpKeyframes(p1 as x.O_2)
		11 -> com.seldavan.enecoapp.common.widgets
			.OutstandingMeterReadingViewModel
			.onOutstandingMeterReadingsError(p1 as com.seldavan.enecoapp.shared.networkcore.api.client.Failure)
		12 -> com.seldavan.enecoapp.common.widgets
			.OutstandingMeterReadingWidget
			.ignoreVisibilityChange(p1 as Boolean)
		13 -> com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections
			.CostSpecificationSection
			.isRequiredNonCashBackProduct(p1 as AfcoProduct)
		14 -> com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections
			.CostSpecificationSection
			.isNonCashBackRequiredProduct(p1 as AfcoProduct)
		15 -> {
			val selectedItem = p1 as String
			// Writes the item to standard output and returns the VoidEvent object whatever the
			// input string was.
			println("Selected item: $selectedItem")
			com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
		}
		16 -> com.seldavan.enecoapp.shared.analytics.di.AnalyticsPlatformModule
			.defineModule(p1 as Module)
		17 -> {
			// Computes the same predicate as kind 8, inline and without any shared helper.
			val product = p1 as AfcoProduct
			product.productType != ProductType.cashBack &&
				product.marketingProductCodeType == MarketingProductCodeType.required
		}
		18 -> (p1 as RegistrationResponseBody).toResponse()
		19 -> (p1 as com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductsResponse).products
		// Returns only the interval taken from the response metadata; the usage data itself is
		// dropped.
		20 -> (p1 as UsageApiResponse).metadata.interval
		// Changes the argument in place instead of producing a value, and returns Unit so the
		// branch still yields a result.
		21 -> { (p1 as ih.f_2).a = true; Unit }
		22 -> com.seldavan.enecoapp.ui.components.layout
			.unitForIndex(p1 as Int)
		23 -> com.seldavan.enecoapp.ui.components.layout
			.discardBottomSheetValue(p1)
		24 -> com.seldavan.enecoapp.ui.components.layout
			.discardMaterialSheetValue(p1)
		25 -> com.seldavan.enecoapp.ui.components.layout
			.discardViewModelLayoutValue(p1)
		26 -> com.seldavan.enecoapp.ui.components.layout
			.consumeActionAwareValue(p1)
		27 -> com.seldavan.enecoapp.ui.components.layout
			.discardAnalyticsValue(p1)
		// Kind 28 reads the primary usage value; every unmatched kind reads the secondary value
		// below.
		28 -> com.seldavan.enecoapp.consumption.energyselection
			.UsageEnergyType
			.primaryUsageValue(p1 as Usage)
		else -> com.seldavan.enecoapp.consumption.energyselection
			.UsageEnergyType
			.secondaryUsageValue(p1 as Usage)
	}
}
