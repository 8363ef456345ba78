/*
 * Keeps the LiveData behind the home usage widget: a month summary, usage tiles, a title text, a
 * background colour and a flag asking for meter readings. fetchMonthSummary hands
 * fetchUsageSummary to execute, and its completion lambda stores the summary, then updates the
 * widget, the tiles and the title in that order before calling done. The readings flag is
 * refreshed both from the conventionalReadingState setter and after a fetch, and only for a
 * current-month summary. So it is set by whichever arrives last, the reading state or the summary.
 */
package com.seldavan.enecoapp.home.usagewidget.viewmodel

import app.usage.fetchUsageSummary
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.domain.deriveHomeState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomePresentation
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageHolder
import java.time.Month
import androidx.core.content.ContextCompat

class UsageWidgetViewModel(
    val appModel: AppModel,
    private val contextProvider: ContextProvider,
    private val timeProvider: TimeProvider,
) : BaseViewModel() {
    /**
     * Starts from the positive budget colour before any summary is loaded, or from page_bg in dark
     * theme.
     */
    val backgroundColor = MutableLiveData(
        getBackgroundColor(
            ContextCompat.getColor(contextProvider.context, R.color.budget_positive),
        ),
    )
    val actionText = MutableLiveData("")
    val welcomeWidgetVisible = MutableLiveData(false)

    val needReadingsForBudgetVisible = MutableLiveData(false)
    val lastUsage = MutableLiveData<Pair<UsageHolder, MonthSummary>>()
    val monthSummary = MutableLiveData<MonthSummary>()

    /**
     * Re-checks the readings flag against the summary already loaded. If no summary is loaded yet
     * nothing happens here, and updateUsageWidget uses the stored state once the fetch completes.
     */
    var conventionalReadingState: ConventionalReadingState? = null
        set(value) {
            field = value
            value?.let { readingState ->
                monthSummary.value?.let { usageSummary ->
                    if (usageSummary.isUsageFromMonth(timeProvider.currentTime.localDate.month).first) {
                        updateUsageTitle(readingState, usageSummary)
                    }
                }
            }
        }

    val activePageIndex = MutableLiveData(0)

    fun fetchMonthSummary(done: (MonthSummary) -> Unit = { }) {
        execute(block = { fetchUsageSummary() }) {
            monthSummary.value = it
            updateUsageWidget(
                monthSummary = it,
                currentMonth = timeProvider.currentTime.localDate.month,
            )
            updateUsageTiles(monthSummary = it)
            updateHomeScreenTitle(monthSummary = it)
            done(it)
        }
    }

    /**
     * Builds one UsageHolder per product and merges them in list order. For example, [GAS,
     * ELECTRICITY] merges UsageHolder(gas) with UsageHolder(electricity).
     */
    private fun updateUsageTiles(monthSummary: MonthSummary) {
        fun getUsageHolderForType(product: MonthSummary.LatestUsage.Product) =
            when (product.productTypeEnum) {
                ProductTypeEnum.ELECTRICITY -> UsageHolder(electricity = product)
                ProductTypeEnum.WARMTH -> UsageHolder(warmth = product)
                ProductTypeEnum.TAPWATER -> UsageHolder(tapWater = product)
                ProductTypeEnum.GAS -> UsageHolder(gas = product)
                ProductTypeEnum.REDELIVERY -> UsageHolder(redelivery = product)
                // PRODUCED and UNKNOWN add an empty holder, so they contribute nothing to the
                // tiles.
                ProductTypeEnum.PRODUCED -> UsageHolder()
                ProductTypeEnum.UNKNOWN -> UsageHolder()
            }

        // A null latestUsage or products list yields an empty holder, so lastUsage is still
        // published, paired with the summary.
        val usageTiles =
            monthSummary.latestUsage?.products?.fold(UsageHolder()) { acc, product ->
                acc.merge(getUsageHolderForType(product))
            } ?: UsageHolder()

        this.lastUsage.value = Pair(usageTiles, monthSummary)
    }

    private fun updateUsageTitle(readingState: ConventionalReadingState, monthSummary: MonthSummary) {
        // Missing app data or account counts as unable to insert readings.
        val canInsertReadings = appModel.data?.selectedAccount?.canInsertReadings ?: false

        // When readings cannot be inserted, the flag keeps its previous value rather than being
        // reset to false.
        if (canInsertReadings) {
            // Shown only for a NOT_ACTUAL reading state without a disruption; NOT_ACTUAL with
            // hasDisruption true hides it.
            needReadingsForBudgetVisible.value =
                readingState == ConventionalReadingState.NOT_ACTUAL && !monthSummary.hasDisruption
        }
    }

    private fun updateUsageWidget(monthSummary: MonthSummary, currentMonth: Month) {
        // Update widget with current month data only
        if (monthSummary.isUsageFromMonth(currentMonth).first) {
            conventionalReadingState?.let {
                updateUsageTitle(it, monthSummary)
            }
        }
    }

    /**
     * Runs the callback only in the two intermediate states; null app data gives a null state, so
     * nothing runs.
     */
    fun onHomeScreenTitleClicked(callback: () -> Unit) {
        val homeState = appModel.data?.deriveHomeState

        if (homeState == HomeState.INTERMEDIATE_AVAILABLE || homeState == HomeState.INTERMEDIATE_NEGATIVE) {
            callback()
        }
    }

    fun updateHomeScreenTitle(monthSummary: MonthSummary) {
        val homeData = appModel.data
        val homeState = homeData?.deriveHomeState

        // The welcome widget is hidden on every title update.
        welcomeWidgetVisible.value = false
        // During a disruption actionText keeps whatever value it had before; without app data it
        // becomes an empty string.
        if (monthSummary.hasDisruption.not()) {
            actionText.value = appModel.data?.let { HomePresentation(homeState, it).title } ?: ""
        }

        // pick the right background color
        val normalBackColor =
            when (homeState) {
                // Only these three negative states use the negative colour; every other state,
                // including a null one, falls to the positive colour.
                HomeState.INTERMEDIATE_NEGATIVE,
                HomeState.MONTH_BUDGET_NEGATIVE,
                HomeState.MONTH_BUDGET_PAST_NEGATIVE,
                -> ContextCompat.getColor(contextProvider.context, R.color.budget_negative)

                HomeState.INTERMEDIATE_AVAILABLE,
                HomeState.INVOICE_OPEN_TOO_LONG,
                HomeState.PERIOD_METER_READINGS_SUBMISSION_OPEN,
                HomeState.NO_RECENT_CONVENTIONAL_METER_READING,
                HomeState.SOME_RECENT_CONVENTIONAL_METER_READING,
                HomeState.MONTH_BUDGET_POSITIVE,
                HomeState.MONTH_BUDGET_PAST_POSITIVE,
                -> ContextCompat.getColor(contextProvider.context, R.color.budget_positive)

                else -> ContextCompat.getColor(contextProvider.context, R.color.budget_positive)
            }

        backgroundColor.value = getBackgroundColor(normalBackColor)
    }

    /**
     * In dark theme the state colour is ignored and page_bg is always returned.
     */
    private fun getBackgroundColor(normalBackgroundColor: Int) =
        if (contextProvider.context.isDarkTheme()) {
            ContextCompat.getColor(contextProvider.context, R.color.page_bg)
        } else {
            normalBackgroundColor
        }
}
