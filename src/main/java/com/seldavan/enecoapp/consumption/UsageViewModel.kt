/*
 * Publishes a usage record plus a flag for whether the previous-period comparison is shown, and
 * sends analytics events for the usage screen. retrievePeriodOverview is the entry point. For a
 * non-total type it fetches usages for the previous period, copies the matching entry's weather
 * onto the current usage's previous-period record, and publishes the result. uiState carries a
 * loading key during the fetch and returns to success on both outcomes.
 */
package com.seldavan.enecoapp.consumption

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UsageViewModel(
    private val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null,
    private val analyticsEvents: AnalyticsEvents
) : BaseViewModel(backgroundDispatcher = backgroundDispatcher, scope = scope) {

    /**
     * Written only by renderPreviousUsage, so the TOTAL and no-previous-period paths leave the
     * last published value in place.
     */
    val currentAndPreviousUsage = MutableLiveData<Usage?>()
    val comparisonVisible = MutableLiveData<Boolean>(false)

    /**
     * True only when the previous period has data for the chosen type; every other type, such as
     * SOLAR or TAPWATER, gives false.
     */
    private fun getComparisionVisibility(type: UsageEnergyType, previousPeriodUsage: Usage) = when (type) {
        UsageEnergyType.REDELIVERY -> previousPeriodUsage.redelivery != null
        UsageEnergyType.ENERGY -> previousPeriodUsage.electricity != null
        UsageEnergyType.GAS -> previousPeriodUsage.gas != null
        UsageEnergyType.WARMTH -> previousPeriodUsage.warmth != null
        else -> false
    }

    private fun retrieveWeatherForPreviousPeriodUsage(
        type: UsageEnergyType,
        currentUsage: Usage,
        previousPeriodUsage: Usage?,
        usagePeriod: UsagePeriod
    ) {

        // Without a previous period nothing is fetched and only the comparison flag is cleared.
        if (previousPeriodUsage != null) {
            // For DAY with a previous month of 3 the request asks for month 3, while MONTH and
            // YEAR send 0; a null month under DAY also sends 0.
            val request = UsageV2Request(
                aggregation = UsagePeriod.toAggregation(usagePeriod),
                interval = UsagePeriod.toInterval(usagePeriod),
                year = previousPeriodUsage.year,
                month = if (usagePeriod == UsagePeriod.DAY) (previousPeriodUsage.month ?: 0) else 0
            )

            val loaderKey = PERIOD_OVERVIEW_LOADER_KEY

            uiState.value = UIState.Loading(loaderKey)

            // On failure the usage is published unchanged. On success the entry is matched on
            // year, month and day, and its weather replaces the previous period's. If no entry
            // matches, the weather becomes null.
            execute(
                block = { appModel.usageV2.fetchUsage(request, forceRefresh = false) },
                failure = {
                    uiState.value = UIState.Success(loaderKey)
                    renderPreviousUsage(type, currentUsage)
                },
                success = {

                    uiState.value = UIState.Success(loaderKey)

                    val previousPeriodUsages = it

                    // Trying to find usage for previous period which have same year, month and day
                    val usageForSameAggregationPeriod =
                        previousPeriodUsages.firstOrNull { usage ->
                            usage.year == previousPeriodUsage.year &&
                                    usage.month == previousPeriodUsage.month &&
                                    usage.day == previousPeriodUsage.day
                        }

                    val previousPeriodUsageWithUpdatedWeather =
                        currentUsage.previousPeriodUsage?.copy(
                            weather = usageForSameAggregationPeriod?.weather
                        )

                    val currentUsageWithUpdatedPreviousPeriodUsage =
                        currentUsage.copy(
                            previousPeriodUsage = previousPeriodUsageWithUpdatedWeather
                        )

                    renderPreviousUsage(type, currentUsageWithUpdatedPreviousPeriodUsage)
                }
            )

        } else {
            comparisonVisible.value = false
        }
    }

    /**
     * A null previous period gives false rather than calling the visibility check.
     */
    private fun renderPreviousUsage(type: UsageEnergyType, usage: Usage) {
        comparisonVisible.value = usage.previousPeriodUsage?.let { getComparisionVisibility(type, it) } ?: false
        currentAndPreviousUsage.value = usage
    }

    fun retrievePeriodOverview(
        usage: Usage,
        usagePeriod: UsagePeriod,
        energyType: UsageEnergyType
    ) =

        if (energyType != UsageEnergyType.TOTAL) {
            // The three branches differ only in the period they pass; any other period leaves both
            // LiveData values and uiState untouched.
            when (usagePeriod) {
                UsagePeriod.DAY -> retrieveWeatherForPreviousPeriodUsage(
                    type = energyType,
                    currentUsage = usage,
                    previousPeriodUsage = usage.previousPeriodUsage,
                    usagePeriod = UsagePeriod.DAY
                )

                UsagePeriod.MONTH ->
                    retrieveWeatherForPreviousPeriodUsage(
                        type = energyType,
                        currentUsage = usage,
                        previousPeriodUsage = usage.previousPeriodUsage,
                        usagePeriod = UsagePeriod.MONTH
                    )

                UsagePeriod.YEAR ->
                    retrieveWeatherForPreviousPeriodUsage(
                        type = energyType,
                        currentUsage = usage,
                        previousPeriodUsage = usage.previousPeriodUsage,
                        usagePeriod = UsagePeriod.YEAR
                    )

                else -> {}
            }
        } else {
            // TOTAL only hides the comparison and does not publish a usage.
            comparisonVisible.value = false
        }
    // ANALYTICS PURPOSE
    fun sendOnChatClickedEvent(productType: String) {
        // The screen name fills the {productType} placeholder with the lowercased type, so "Gas"
        // becomes "gas".
        analyticsEvents.sendButtonEvent(
            "Usage - Chat",
            Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase(
            )),
            "chat","Usage $productType - Chat")

    }

    fun sendOnGraphSettingsClickedEvent(productType: String) {
        analyticsEvents.sendButtonEvent("Graph settings -", Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase(
        )),
            identifier = "Usage graph settings")

    }

    fun sendOnUsageViewAppearedEvent(productType: String) {
        // For "Gas" the template becomes "usage_graph_gas"; the case-insensitive replace matches
        // "total" in the template only.
        analyticsEvents.sendContentViewEvent(
            content = "usage_graph_total".replace("total", productType.lowercase(), ignoreCase = true),
            position = 1,
            type = "graph",
            description = Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase()),
            amountOfVariants = 1
        )
    }

    fun sendOnUsageGraphBarClickedEvent(periodType: String, periodName: Int, productType: String, currency: String) {
        // The period number is sent as text, so 7 becomes "7".
        analyticsEvents.sendGraphBarEvent(periodType, periodName.toString(), productType, currency, Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase()))
    }

    fun sendUsageDropDownProductSelectionClickedEvent(productType: String) {
        analyticsEvents.sendDropDownOptionEvent("usage_breakdown", productType, Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase()))

    }

    fun sendOnRedeliveryInfoIconClickedEvent() {
        // Uses the general usage screen name rather than the per-product one.
        analyticsEvents.sendTooltipEvent(content = "Redelivery", screenName = Analytics.Screen.USAGE.screenName, componentType = "carousel", action = "open")

    }

    fun sendUsageTimePeriodSelectionClickedEvent(productType: String, period: UsagePeriod) {
        // The enum name is sent as is, so a MONTH selection is reported as "MONTH".
        analyticsEvents.sendTileEvent(content = period.name, screenName = Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to productType.lowercase()), componentVariant = productType)
    }
    companion object {
        /**
         * The same key marks both the loading and the success state of the previous-period fetch.
         */
        const val PERIOD_OVERVIEW_LOADER_KEY = "loaderPeriodOverview"
    }}
