/*
 * Builds the display model for one product's detail screen and keeps the peso-display flag in view
 * state. The loaded product list is narrowed to a single product, either by identifier or by
 * product type. That product drives a tariff-change notification lookup. The product is then
 * merged with meters, the talnoRia data, the price-cap flag and that notification into one output.
 * A change to view state re-emits the last merged value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.domain.products.imageType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.filterNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ProductDetailCommonViewModelImpl(
    productIdentification: ProductIdenification,
    private val getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase,
    private val appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<ProductDetailState>(
    initialState = ProductDetailState(),
    baseScope = scope,
), ProductDetailCommonViewModel  {

    /**
     * Each of these refreshable flows is built from a function that takes a force-refresh flag,
     * and exposes results that carry actualOrStaleData.
     */
    private val meters = createRefreshableFlow(appModel.meterReadingsModel::fetchMetersFlow)

    private val products = createRefreshableFlow { forceRefresh -> appModel.productsModel.fetchProductsFlow(forceRefresh) }

    private val priceCapActive = PriceCapHelper().priceCapActive

    private val talnoRia = createRefreshableFlow(appModel.priceCapModel::talnoRia)

    /**
     * The first matching product wins if several match, and the result is null when none match. It
     * is re-evaluated on every product-list emission that has data.
     */
    private val product = products
        .mapNotNull { it.actualOrStaleData }
        .map { it.firstOrNull { product ->
            when (productIdentification) {
                is ProductIdenification.ById -> product.identifier == productIdentification.productIdentifier
                is ProductIdenification.ByType -> product.type.productNameEnum == productIdentification.productName
            }
        }
    }

    /**
     * flatMapLatest cancels the lookup for the previous product whenever a new product value
     * arrives, so only the current product's notification reaches the output.
     */
    private val tariffNotification = product.flatMapLatest { product ->
        createRefreshableSimpleFlow { forceRefresh ->
            getTariffChangeNotificationUseCase.execute(
                product?.productType?.let {
                    // Only electricity and gas map to a ProductType. Any other type, or a null
                    // product, passes null to the use case.
                    when (it) {
                        ProductTypeEnum.ELECTRICITY -> ProductType.electricity
                        ProductTypeEnum.GAS -> ProductType.gas
                        else -> null
                    }
                },
                forceRefresh
            )
        }
    }

    // Emits null while the requested product is not (yet) among the loaded products
    private val _output = combine(
        combine(
            meters,
            product,
            talnoRia,
            priceCapActive,
            tariffNotification,
        ) { meters, product, talnoRia, priceCapActive, tariffChange ->
            with(product) {
            // combine waits until all five sources have emitted once, so no output is built before
            // then.
            if (this != null) {
                val presentation = detailPresentation
                // The end-date info is attached only when productType is set and both the end-date
                // title and body are non-null. A null subtitle becomes an empty string. The price
                // cap is computed from talnoRia data only while the price-cap flag is true.
                ProductDetailViewModelOutput(
                        type.imageType,
                        presentation.title,
                        presentation.subtitle ?: "",
                        productType?.let { t ->
                            ProductDetailViewModelOutput.Info(
                            productType = t,
                            infoType = ProductDetailViewModelOutput.Info.InfoType.END_DATE
                        ).takeIf { this.productInfoEnddateTitle != null && this.productInfoEnddateBody != null }
                                                                 },
                        presentation.tariffChange,
                        priceCap = if (priceCapActive) presentation.priceCap(talnoRia.actualOrStaleData) else null,
                        presentation.variableCosts,
                        presentation.fixedCosts,
                        presentation.meter(meters.actualOrStaleData, meters.loadingState),
                        tariffChange?.let {
                            // A null notification leaves this slot null, so no inline message is
                            // shown.
                            InlineMessageDefinition<VoidEvent>(
                                icon = Images.INFO_CIRCLE_24,
                                title = it.title.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
                                message = it.body.attributed(FontToken.BODY_S_DEFAULT)
                            )
                        }
                    )
            } else null
                                }
        },
        // The view state only triggers a rebuild (for example a change to showInPesos).
        stateFlow,
    ) { output, _ -> output }

    /**
     * The output is recomputed whenever meters, products, the usage cap, the price cap flag, the
     * tariff notification or the view state emits, including a change to showInPesos. Nothing is
     * emitted while the requested product is not (yet) among the loaded products.
     */
    override val output: CFlow<ProductDetailViewModelOutput> = _output.filterNotNull().wrap()

    /**
     * Reads the current state snapshot synchronously instead of collecting the state flow.
     */
    override val showInPesos: Boolean
        get() = stateFlow.value.showInPesos

    override fun showInPesos(value: Boolean) {
        // Updating state makes stateFlow emit, which re-emits the latest output through the outer
        // combine.
        updateState { copy(showInPesos = value) }
    }

    /**
     * Inside copy, showInPesos resolves to the current state's value, so each call flips whatever
     * value is stored at that moment.
     */
    override fun togglePesos() {
        updateState { copy(showInPesos = !showInPesos) }
    }
}
