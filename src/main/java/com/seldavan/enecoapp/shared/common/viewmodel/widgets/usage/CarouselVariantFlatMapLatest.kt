/*
 * Suspend function object that picks one of the view model's three carousel output flows for the
 * given variant and forwards its outputs to the collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class CarouselVariantFlatMapLatest(
    private val viewModel: UsageCarouselViewModelImpl
) : suspend (FlowCollector<UsageCarouselViewModel.Output>, UsageCarouselViewModelImpl.CarouselVariant) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<UsageCarouselViewModel.Output>,
        variant: UsageCarouselViewModelImpl.CarouselVariant
    ) {
        val flow = when (variant) {
            UsageCarouselViewModelImpl.CarouselVariant.DEFAULT -> viewModel.getDefaultCarouselFlow()
            UsageCarouselViewModelImpl.CarouselVariant.PRICE_CAP -> viewModel.getPriceCapCarouselFlow()
            UsageCarouselViewModelImpl.CarouselVariant.DYNAMIC_PRICING -> viewModel.getDynamicPricingCarouselFlow()
        }

        // emitAll suspends until the chosen flow completes, so this call lasts as long as that
        // flow keeps emitting.
        collector.emitAll(flow)
    }

}
