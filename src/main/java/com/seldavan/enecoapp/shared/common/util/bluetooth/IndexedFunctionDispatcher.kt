/*
 * Wraps 29 numbered one-argument mappings plus a fallback in one function type, so a single class
 * can stand in for many lambdas. The constructor fixes the index, and each invoke call sends the
 * untyped argument to the mapping or event constructor that index picks. Most branches first cast
 * param to the type their target takes. The result comes back as Any?, so the caller must know
 * which type its index yields.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.ForecastHelper
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModelImpl
import com.seldavan.enecoapp.shared.core.model.afco.AfcoProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency
import org.koin.core.module.Module

// One function object for many small mappings; the index picks which one runs.
class IndexedFunctionDispatcher(private val index: Int) : (Any?) -> Any? {
    /**
     * The branch is chosen on every call rather than at construction, but a given instance always
     * takes the same branch because index is fixed. For example,
     * IndexedFunctionDispatcher(18)(advice) returns
     * PaymentAdviceViewModelImpl.currentAmountOf(advice).
     */
    override fun invoke(param: Any?): Any? = when (index) {
        0 -> {
            // The cast smart-casts param for the next line. A null or wrongly typed argument
            // throws here instead of reaching the target, and the same holds for every cast below.
            param as Module
            definePermissionsModule(param)
        }
        // Indices 1 to 3 pass param through uncast, so any type checking is left to the called
        // mapping.
        1 -> AbstractViewModel.mapState(param)
        2 -> AbstractViewModel.mapEffect(param)
        3 -> BaseCommonViewModel.mapCommonState(param)
        4 -> {
            param as AfcoProduct
            AfcoFlowViewModelImpl.productSelection(param)
        }
        5 -> {
            param as AfcoProduct
            AfcoFlowViewModelImpl.productDetails(param)
        }
        6 -> {
            param as AfcoProduct
            AfcoFlowViewModelImpl.productSummary(param)
        }
        7 -> {
            // Indices 7 and 10 both take a String but build events for different view models. Only
            // the index tells them apart; the argument type cannot.
            param as String
            TeldeLixOverviewViewModel.Event.SelectGraphBar(param)
        }
        8 -> {
            // Indices 8 and 9 both take a Period: 8 wraps it in a tab-selection event, and 9 maps
            // it through the usage view model.
            param as Period
            TeldeLixOverviewViewModel.Event.OnTabSelected(param)
        }
        9 -> {
            param as Period
            TeldeLixUsageViewModelImpl.mapPeriod(param)
        }
        10 -> {
            param as String
            TeldeLixUsageViewModel.Event.SelectGraphBar(param)
        }
        11 -> {
            // Indices 11 to 13 each take one level of the nested forecast types: the whole
            // forecast, a WeatherForecast inside it, and then a single Forecast entry. Each level
            // feeds the matching ForecastHelper call.
            param as EnergyRadarForecast
            ForecastHelper.weatherForecastOf(param)
        }
        12 -> {
            param as EnergyRadarForecast.WeatherForecast
            ForecastHelper.forecastsOf(param)
        }
        13 -> {
            param as EnergyRadarForecast.WeatherForecast.Forecast
            ForecastHelper.forecastValueOf(param)
        }
        14 -> {
            param as ReminderFrequency
            NotificationSettingsViewModel.Event.SetFrequency(param)
        }
        15 -> {
            // Indices 15 to 28 and the fallback all take an AdvancePaymentAdvice. Indices 15 to 17
            // go to the details view model, and the rest go to PaymentAdviceViewModelImpl.
            param as AdvancePaymentAdvice
            PaymentAdviceDetailsViewModelImpl.detailsCurrentAmount(param)
        }
        16 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceDetailsViewModelImpl.detailsAdvisedAmount(param)
        }
        17 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceDetailsViewModelImpl.detailsAdviceStatus(param)
        }
        18 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.currentAmountOf(param)
        }
        19 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.advisedAmountOf(param)
        }
        20 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.minimumRangeOf(param)
        }
        21 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.maximumRangeOf(param)
        }
        22 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.adviceStatusOf(param)
        }
        23 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.adviceDateOf(param)
        }
        24 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.paymentDayOf(param)
        }
        25 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.differenceOf(param)
        }
        26 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.recommendationOf(param)
        }
        27 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.limitsOf(param)
        }
        28 -> {
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.trackingStatusOf(param)
        }
        else -> {
            // Any index not matched above, whether 29, a negative value or anything larger, ends
            // up at summaryOf instead of raising an error for the index itself. It still needs an
            // AdvancePaymentAdvice argument.
            param as AdvancePaymentAdvice
            PaymentAdviceViewModelImpl.summaryOf(param)
        }
    }
}
