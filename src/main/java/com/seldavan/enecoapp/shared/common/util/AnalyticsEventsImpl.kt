/*
 * Turns UI interactions, errors, funnel steps and offer-list ecommerce actions into named
 * analytics events with string-keyed parameter maps, and hands each one to the injected
 * SendEventUseCase. Most select_* interactions go through sendComponentEvent, which builds the
 * shared parameter set and passes it to sendEvent. The ecommerce events wrap mapItem results in an
 * "ecommerce" → "items" map before calling sendEvent, while screen views take their own path
 * through asScreenEvent. Several events attach the current language code, which is read from
 * appConfiguration each time an event is built. The use case is the only state the class holds, so
 * its methods can be called in any order.
 */
package com.seldavan.enecoapp.shared.common.util

import app.analytics.CustomAnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.core.formatting.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.sum
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage

class AnalyticsEventsImpl(
    private val sendEventUseCase: SendEventUseCase,
) : AnalyticsEvents {
    /**
     * Shared builder for select_* events. Each positional argument maps onto a fixed key, and
     * screenName is sent as component_name. listOfNotNull drops every optional pair whose argument
     * is null, so an absent value leaves its key out instead of sending an empty one.
     */
    private fun sendComponentEvent(
        event: String,
        content: String,
        componentType: String,
        screenName: String,
        action: String?,
        componentVariant: String?,
        position: Int?,
        identifier: String?,
        navigationGoal: String?,
    ) {
        // The language code is read from appConfiguration on every call, not cached in this class.
        sendEvent(
            event,
            listOfNotNull(
                "selected_content" to content,
                "component_name" to screenName,
                "component_language" to getLanguage(appConfiguration.config).languageCode,
                "component_type" to componentType,
                navigationGoal?.let { "navigation_goal" to it },
                position?.let { "component_position" to position.toString() },
                action?.let { "selected_action" to it },
                componentVariant?.let { "component_variant" to it },
                identifier?.let { "component_id" to it },
            ).toMap(),
        )
    }

    /**
     * Reports a component becoming visible. The content is sent under component_variant and the
     * description under component_name. The position is always included as a string, and
     * identifier is the only key that can be left out.
     */
    override fun sendContentViewEvent(
        content: String,
        amountOfVariants: Int,
        type: String,
        description: String,
        position: Int,
        identifier: String?,
    ) {
        sendEvent(
            "view_component",
            listOfNotNull(
                "component_variant" to content,
                "component_available_variants" to amountOfVariants.toString(),
                "component_type" to type,
                "component_name" to description,
                "component_position" to position.toString(),
                "component_language" to getLanguage(appConfiguration.config).languageCode,
                identifier?.let { "component_id" to it },
            ).toMap(),
        )
    }

    /**
     * Builds one ecommerce item map for an offer combination. listOfNotNull only removes null
     * pairs, and no pair here is null, so price, coupon, discount or item_variant stay in the map
     * with a null value when they cannot be computed. That is why the value type is nullable.
     */
    fun mapItem(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ): Map<String, Comparable<*>?> {
        // Only required products that are not cashback products
        val products = contractExtension.getProductCombination(item) { product ->
            MarketingProductCodeType.required == product.marketingProductCodeType &&
                ProductType.cashBack != product.productType
        }
        // The cashback product is kept apart from the filtered products and feeds only coupon and
        // discount.
        val cashbackProduct = contractExtension.getCashbackProduct(item)
        val formatter = CurrencyAmountFormatter(false)

        // Sums the VAT-inclusive monthly costs of the filtered products, skipping any that have
        // none. If the sum yields null, the formatter is not called and price stays null.
        val price = products.mapNotNull { it.getPrice(CostDetailType.monthlyCosts)?.vatIncluded }.sum()
            ?.let { formatter.format(it) }
        // Uses the contract end date of the first product that has one. For example, with two
        // products where only the second has an end date, that second date is formatted
        // day-month-year.
        val itemVariant = products.firstNotNullOfOrNull { it.contractEndDate }
            ?.let { DateFormatter.dd_mm_yyyy.formatDate(it) }
        val itemCoupon = cashbackProduct?.description
        // Sums the VAT-inclusive costs across the cashback product's cost details. The result is
        // null when there is no cashback product or it has no cost details.
        val itemDiscount = cashbackProduct?.costDetails?.mapNotNull { it.costs?.vatIncluded }?.sum()
            ?.let { formatter.format(it) }
        // Joins product type values with a comma and a space, so types "x" and "y" give "x, y".
        // Products without a type are skipped, and having no products gives an empty string.
        val productTypeList = products.mapNotNull { it.productType?.value }.joinToString(", ")

        // The explicit type argument lets Int values such as index and quantity share one list
        // with nullable strings. Category, brand, list name and affiliation are constants, and
        // quantity is always 1.
        return listOfNotNull<Pair<String, Comparable<*>?>>(
            "item_id" to item.discountCode,
            "item_name" to item.offertypeProductname,
            "item_category" to "consumenten",
            "item_category2" to "commodity",
            "item_category3" to productTypeList,
            "item_category4" to "PS",
            "item_variant" to itemVariant,
            "item_brand" to "SeldavanNL",
            "item_list_name" to "Afco",
            "affiliation" to "App",
            "price" to price,
            "coupon" to itemCoupon,
            "discount" to itemDiscount,
            "index" to index,
            "quantity" to 1,
        ).toMap()
    }

    /**
     * Sends every product combination in one event, each tagged with its position in
     * productCombinations; for example, the third combination gets index 2.
     */
    override fun sendViewItemEvent(contractExtension: ContractExtension) {
        sendEvent(
            "view_item",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to contractExtension.productCombinations.mapIndexed { index, offerProductCombination ->
                            mapItem(contractExtension, offerProductCombination, index)
                        },
                    ),
            ),
        )
    }

    override fun sendSelectItemEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ) {
        // The singleton list's own index is ignored, so the item carries the caller's index rather
        // than 0.
        sendEvent(
            "select_item",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to
                            listOf(
                                item,
                            ).mapIndexed { _, offerProductCombination ->
                                mapItem(contractExtension, offerProductCombination, index)
                            },
                    ),
            ),
        )
    }

    /**
     * Sends only the given item, tagged with the caller's index, in the same ecommerce/items
     * structure as the select, checkout and purchase events.
     */
    override fun sendAddToCartEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ) {
        sendEvent(
            "add_to_cart",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to
                            listOf(
                                item,
                            ).map {
                                // The lambda parameter is unused and item is read directly, which
                                // gives the same value because the list holds only that item.
                                mapItem(contractExtension, item, index)
                            },
                    ),
            ),
        )
    }

    /**
     * Has the same one-item payload as add_to_cart, sent under the remove_from_cart name.
     */
    override fun sendRemoveFromCartEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ) {
        sendEvent(
            "remove_from_cart",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to
                            listOf(
                                item,
                            ).map {
                                mapItem(contractExtension, item, index)
                            },
                    ),
            ),
        )
    }

    /**
     * Has the same one-item payload, sent under the begin_checkout name.
     */
    override fun sendBeginCheckoutEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ) {
        sendEvent(
            "begin_checkout",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to
                            listOf(
                                item,
                            ).map {
                                mapItem(contractExtension, item, index)
                            },
                    ),
            ),
        )
    }

    /**
     * Has the same one-item payload, sent under the purchase name.
     */
    override fun sendPurchaseEvent(
        contractExtension: ContractExtension,
        item: OfferProductCombination,
        index: Int,
    ) {
        sendEvent(
            "purchase",
            mapOf(
                "ecommerce" to
                    mapOf(
                        "items" to
                            listOf(
                                item,
                            ).map {
                                mapItem(contractExtension, item, index)
                            },
                    ),
            ),
        )
    }

    // region General
    override fun sendButtonEvent(
        content: String,
        screenName: String,
        componentType: String,
        componentVariant: String?,
        identifier: String?,
    ) {
        // Action, position and navigation goal are passed as null, so button events never carry
        // those keys.
        sendComponentEvent("select_button", content, componentType, screenName, null, componentVariant, null, identifier, null)
    }

    /**
     * The two flags are sent as the strings "1" or "0". For example, a starting step that is not
     * finished sends funnel_start "1" and funnel_completion "0".
     */
    override fun sendFunnelEvent(
        funnelName: String,
        currentStep: String,
        isStart: Boolean,
        isCompleted: Boolean,
        screenName: String,
        channel: String,
    ) {
        // The map is mutable so that component_name can be added after it is built.
        val parameters = mutableMapOf(
            "funnel_name" to funnelName,
            "funnel_start" to if (isStart) "1" else "0",
            "funnel_step" to currentStep,
            "funnel_completion" to if (isCompleted) "1" else "0",
            "funnel_channel" to channel,
        )
        // An empty screenName leaves component_name out entirely instead of sending "".
        if (screenName.isNotEmpty()) {
            parameters["component_name"] = screenName
        }
        sendEvent("completion_funnel", parameters)
    }

    override fun sendSwitchEvent(
        content: String,
        componentType: String,
        screenName: String,
    ) {
        // Only the base keys and the language are filled; every optional key is null and therefore
        // dropped.
        sendComponentEvent("select_switch", content, componentType, screenName, null, null, null, null, null)
    }

    override fun sendTileEvent(
        content: String,
        screenName: String,
        componentVariant: String?,
        identifier: String?,
    ) {
        // The component type is fixed to "bar" whatever the caller passes elsewhere.
        sendComponentEvent("select_tile", content, "bar", screenName, null, componentVariant, null, identifier, null)
    }

    override fun sendCheckBoxEvent(
        title: String,
        isChecked: Boolean,
        screenName: String,
        identifier: String?,
    ) {
        // The checked state becomes selected_action as "checked" or "unchecked", and the type is
        // fixed to "checkbox".
        sendComponentEvent("select_checkbox", title, "checkbox", screenName, if (isChecked) "checked" else "unchecked", null, null, identifier, null)
    }

    override fun sendSelectExpandableEvent(
        content: String,
        componentType: String,
        screenName: String,
        isOpen: Boolean,
        componentPosition: Int,
        identifier: String?,
    ) {
        // The open state is sent as selected_action "open" or "closed", and componentPosition is
        // sent as component_position in string form.
        sendComponentEvent("select_expandable", content, componentType, screenName, if (isOpen) "open" else "closed", null, componentPosition, identifier, null)
    }

    override fun sendErrorEvent(
        origin: String,
        message: String,
        type: String,
        code: String,
    ) {
        // None of the four pairs is null, so every error key is always sent. No language code is
        // attached to error events.
        sendEvent(
            "present_error",
            listOfNotNull(
                "error_origin" to origin,
                "error_message" to message,
                "error_type" to type,
                "error_code" to code,
            ).toMap(),
        )
    }

    override fun sendLinkEvent(
        content: String,
        screenName: String,
        identifier: String?,
        componentType: String,
        componentVariant: String?,
        navigationGoal: String?,
    ) {
        // This is the only select event that passes navigationGoal through to navigation_goal.
        sendComponentEvent("select_link", content, componentType, screenName, null, componentVariant, null, identifier, navigationGoal)
    }

    override fun sendBottomMenuEvent(
        selectedItem: String,
        destination: String,
        origin: String,
        identifier: String?,
    ) {
        // Built directly rather than through sendComponentEvent, so it carries navigation_origin
        // but no component_name or component_type.
        sendEvent(
            "navigate_bar",
            listOfNotNull(
                "selected_content" to selectedItem,
                "navigation_goal" to destination,
                "navigation_origin" to origin,
                "component_language" to getLanguage(appConfiguration.config).languageCode,
                identifier?.let { "component_id" to it },
            ).toMap(),
        )
    }

    override fun sendDropDownEvent(
        title: String,
        screenName: String,
        identifier: String?,
    ) {
        sendComponentEvent("select_dropdown", title, "dropdown", screenName, null, null, null, identifier, null)
    }

    override fun sendDropDownOptionEvent(
        title: String,
        selectedOption: String,
        screenName: String,
        identifier: String?,
    ) {
        // The title and the chosen option are joined with " - ", so "Sort" and "Price" give "Sort
        // - Price".
        sendComponentEvent("select_option", "$title - $selectedOption", "dropdown", screenName, null, null, null, identifier, null)
    }

    override fun sendTooltipEvent(
        content: String,
        screenName: String,
        componentType: String,
        action: String?,
        identifier: String?,
    ) {
        sendComponentEvent("select_tooltip", content, componentType, screenName, action, null, null, identifier, null)
    }

    override fun sendGraphBarEvent(
        periodType: String,
        periodName: String,
        productType: String,
        currency: String,
        screenName: String,
    ) {
        // productType is sent twice, as selected_product and as graph_product, and component_type
        // is fixed to "bar graph".
        sendEvent(
            "select_graph",
            listOfNotNull(
                "component_name" to screenName,
                "component_type" to "bar graph",
                "component_language" to getLanguage(appConfiguration.config).languageCode,
                "selected_period_type" to periodType,
                "selected_period_name" to periodName,
                "selected_product" to productType,
                "graph_product" to productType,
                "graph_unit" to currency,
            ).toMap(),
        )
    }

    /**
     * Every event in this class except screen views ends here, wrapped in a CustomAnalyticsEvent
     * and handed to the use case.
     */
    override fun sendEvent(
        event: String,
        parameters: Map<String, Any>,
    ) {
        sendEventUseCase.execute(CustomAnalyticsEvent(event, parameters))
    }

    override fun sendScreenEvent(screenName: String) {
        // Screen views skip sendEvent and its parameter map; asScreenEvent converts the name
        // directly.
        sendEventUseCase.execute(screenName.asScreenEvent())
    }
    // endregion General
}
