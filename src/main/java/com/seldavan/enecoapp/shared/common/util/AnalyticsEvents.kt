/*
 * Declares the contract for reporting analytics: interactions with buttons, links, tiles, form
 * controls, tooltips, menus and graph bars, plus screen views, funnel steps, errors, a generic
 * named event with a parameter map, and commerce events tied to a contract extension and an offer
 * product combination. Only signatures are given here, so how and where events are sent rests with
 * each implementation. Many parameters carry defaults, so callers pass only what differs from the
 * usual case.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination

interface AnalyticsEvents {

    /**
     * isStart and isCompleted both default to false, which marks an intermediate funnel step
     * unless a caller sets one; channel defaults to "app".
     */
    fun sendFunnelEvent(
        funnelName: String,
        currentStep: String,
        isStart: Boolean = false,
        isCompleted: Boolean = false,
        screenName: String = "",
        channel: String = "app"
    )

    /**
     * componentType defaults to "button"; componentVariant and identifier are optional and stay
     * null when not given.
     */
    fun sendButtonEvent(
        content: String,
        screenName: String,
        componentType: String = "button",
        componentVariant: String? = null,
        identifier: String? = null
    )

    fun sendScreenEvent(
        screenName: String
    )

    fun sendSelectExpandableEvent(
        content: String,
        componentType: String,
        screenName: String,
        isOpen: Boolean,
        componentPosition: Int,
        identifier: String?
    )

    fun sendSwitchEvent(
        content: String,
        componentType: String,
        screenName: String
    )

    fun sendDropDownEvent(
        title: String,
        screenName: String,
        identifier: String? = null
    )

    fun sendCheckBoxEvent(
        title: String,
        isChecked: Boolean,
        screenName: String,
        identifier: String? = null
    )

    fun sendDropDownOptionEvent(
        title: String,
        selectedOption: String,
        screenName: String,
        identifier: String? = null
    )

    fun sendErrorEvent(
        origin: String,
        message: String,
        type: String,
        code: String
    )

    fun sendBottomMenuEvent(
        selectedItem: String,
        destination: String,
        origin: String,
        identifier: String? = null
    )

    fun sendTileEvent(
        content: String,
        screenName: String,
        componentVariant: String? = null,
        identifier: String? = null
    )

    /**
     * componentType defaults to an empty string here, unlike the "button" default of
     * sendButtonEvent; navigationGoal is optional.
     */
    fun sendLinkEvent(
        content: String,
        screenName: String,
        identifier: String? = null,
        componentType: String = "",
        componentVariant: String? = null,
        navigationGoal: String? = null
    )

    /**
     * position defaults to 1, so a single variant needs only content, count, type and description.
     */
    fun sendContentViewEvent(
        content: String,
        amountOfVariants: Int,
        type: String,
        description: String,
        position: Int = 1,
        identifier: String? = null
    )

    fun sendTooltipEvent(
        content: String,
        screenName: String,
        componentType: String,
        action: String?,
        identifier: String? = null
    )

    fun sendGraphBarEvent(
        periodType: String,
        periodName: String,
        productType: String,
        currency: String,
        screenName: String
    )

    /**
     * parameters defaults to an empty map, so an event can be sent by name alone; map values must
     * be non-null.
     */
    fun sendEvent(
        event: String,
        parameters: Map<String, Any> = emptyMap()
    )

    /**
     * The commerce events from here on, except sendViewItemEvent, share the contract extension,
     * one offer product combination and an integer index.
     */
    fun sendSelectItemEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    )

    fun sendViewItemEvent(
        contractExtension: ContractExtension,
    )

    fun sendAddToCartEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    )

    fun sendBeginCheckoutEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int
    )

    fun sendRemoveFromCartEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    )

    fun sendPurchaseEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    )
}
