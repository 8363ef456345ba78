/*
 * Turns the combined banner state of a BannerCommonViewModelImpl into BannerSeen analytics events
 * and tracks each one. Three impl flows feed one combine, and the event factory is used only to
 * look up promotion titles.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner

import kotlinx.coroutines.flow.combine
import operators.FlowOperator

/**
 * event maps a screen and action to an AnalyticsEvent; only its eventName is read here, and only
 * for Screen.PAYMENT_OVERVIEW.
 */
class BannerOutputCollector(
    private val impl: BannerCommonViewModelImpl,
    private val event: (screen: Screen, action: Action) -> AnalyticsEvent
) {
    /**
     * Suspends while the combined flow runs; combine first emits once all three sources have a
     * value, then again on each change. The title is picked in order: amount promotion, step
     * promotion, a gamification or easiergoals promotionId, solar panels, else the common default.
     * So an offer that is both an amount and a step promotion gets the SDE_DREMPELBEDRAG_BOOKED
     * name.
     */
    suspend fun collectBanner() {
        // the combined banner events pass through two stream stages before being tracked
        FlowOperator(
            FlowOperator(
                combine(impl._output, impl.productOfferForBanner, impl.showSolarPanelsBanner) { output, productOfferForBanner, showSolarPanelsBanner ->
                    AnalyticsEvent.BannerSeen(
                        impressionId = output?.impressionId,
                        promotionId = output?.promotionId,
                        promotionTitle = event.invoke(Screen.PAYMENT_OVERVIEW, Action.SDE_DREMPELBEDRAG_BOOKED)
                            .takeIf { productOfferForBanner?.isAmountPromotion == true }?.eventName
                            ?: event.invoke(Screen.PAYMENT_OVERVIEW, Action.SDE_STEP_BOOKED)
                                .takeIf { productOfferForBanner?.isStepPromotion == true }?.eventName
                            ?: event.invoke(Screen.PAYMENT_OVERVIEW, Action.GAMIFICATION)
                                .takeIf { output?.promotionId == "paymentoverview-gamification" || output?.promotionId == "paymentoverview-easiergoals" }?.eventName
                            ?: event.invoke(Screen.PAYMENT_OVERVIEW, Action.SOLAR_PANELS).eventName
                                .takeIf { showSolarPanelsBanner == true }
                            ?: AnalyticsEvent.Common.EVENT_SEEN_BANNER_TITLE
                    )
                },
                4
            ),
            2
        ).collect { it.track() }
    }
}
