/*
 * Turns one energy type's usage for a report month, the month before and each day of the month
 * into LiveData for a detail card: colours and drawables, the highest and lowest day, both monthly
 * totals, a percentage pill and two bar heights. The init block computes the top-card values once,
 * at construction. animateBars later grows the bars from the target heights that init stored. For
 * gas, evaluateBottomCardGas launches loadWeather, and processWeather then fills the temperature
 * and a sentence comparing temperature and cost with the previous month.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import logging.AppLogger

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.formatting.DecimalNumberFormatter
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.averageTemperature
import com.seldavan.enecoapp.shared.common.localization.colder
import com.seldavan.enecoapp.shared.common.localization.hotter
import com.seldavan.enecoapp.shared.common.localization.less
import com.seldavan.enecoapp.shared.common.localization.more
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.weather.previousMonthWeather
import com.seldavan.enecoapp.shared.common.model.weather.weather
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import com.seldavan.enecoapp.util.format

/**
 * Every top-card value comes from the constructor arguments, so a different month or energy type
 * needs a new instance.
 */
class EnergyReportDetailEnergyTypeViewModel(
        val appModel: AppModel,
        val contextProvider: ContextProvider,
        val usageThisMonth: Usage,
        private val usagesLastMonth: Usage,
        val usageDaysOfMonth: List<Usage>,
        val type: EnergyReportDetailEnergyTypeEnum,
        val energyReport: EnergyReport,
        val denotationFormatter: DenotationFormatter
) : BaseViewModel() {

    companion object {
        /**
         * Scales the stored target heights by the animator's current fraction and truncates to
         * Int. For example, a target of 240 at fraction 0.5 gives 120.
         */
        private fun updateBars(model: EnergyReportDetailEnergyTypeViewModel, animation: ValueAnimator) {
            val value = animation.animatedValue as Float

            model.lastMonthHeightAnimated.value = (model.lastMonthHeight * value).toInt()
            model.thisMonthHeightAnimated.value = (model.thisMonthHeight * value).toInt()
        }
    }

    private val currencyAmountFormatter = CurrencyAmountFormatter(true)
    private val dateFormat = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "D MMMM")
    /**
     * Full bar height: 110 passed through convertToPixels. The taller month's bar gets exactly
     * this, and the other bar gets a share of it.
     */
    private val maxBarHeight = contextProvider.context.convertToPixels(110f)

    //Top card (always)
    val backgroundCard = MutableLiveData<Drawable>(ContextCompat.getDrawable(contextProvider.context, type.cardDrawable))
    val textColor = MutableLiveData<Int>(ContextCompat.getColor(contextProvider.context, type.textColor(contextProvider.context)))
    val seperatorColor = MutableLiveData<Drawable>(ContextCompat.getDrawable(contextProvider.context, type.textColor(contextProvider.context)))
    val barLastWeek = MutableLiveData<Drawable>(ContextCompat.getDrawable(contextProvider.context, type.barLastWeek))
    val barThisWeek = MutableLiveData<Drawable>(ContextCompat.getDrawable(contextProvider.context, type.barThisWeek))
    val energyType = MutableLiveData<String>(contextProvider.getString(type.title))
    val lowestDateThisWeek = MutableLiveData<String>()
    val highestDateThisWeek = MutableLiveData<String>()
    val lowestUsageThisWeek = MutableLiveData<String>()
    val highestUsageThisWeek = MutableLiveData<String>()
    /**
     * Both animated heights start at 1 and change only once animateBars runs.
     */
    val lastMonthHeightAnimated = MutableLiveData<Int>(1)
    val thisMonthHeightAnimated = MutableLiveData<Int>(1)
    val lastMonthValue = MutableLiveData<String>()
    val thisMonthValue = MutableLiveData<String>()
    val arrowDrawable = MutableLiveData<Drawable>()
    val percentage = MutableLiveData<CharSequence>()
    val percentageBackground = MutableLiveData<Drawable>()
    val pilBackground = MutableLiveData<Drawable>(ContextCompat.getDrawable(contextProvider.context, type.percentagePilBackground))
    /**
     * Target heights set once in init and only read back by updateBars.
     */
    private var lastMonthHeight = 0
    private var thisMonthHeight = 0
    val oneMonthGraph = MutableLiveData<Boolean>(false)
    val totalAmount = MutableLiveData<String>()
    val totalUsage = MutableLiveData<String>()

    //Buttom card ( if gas )
    private val decimalFormatter = DecimalNumberFormatter(decimals = 0)
    private val oneDecimalFormatter = DecimalNumberFormatter(decimals = 1)
    val temperature = MutableLiveData<String>()
    val bottomCardText = MutableLiveData<String>()

    // Single-month view when this is the account's first report or there is no usage for the previous month
    private fun isOneMonthGraph(): Boolean {
        // With no reports, firstOrNull gives null, which never equals the non-null energyReport,
        // so only the usage check decides.
        val firstReport = appModel.data?.selectedAccountData?.dallaVia?.dallaVia?.firstOrNull()
        return firstReport == energyReport || type.usageType.totalUsage(usagesLastMonth) == DecimalAmount()
    }

    init {
        if (isOneMonthGraph()) {
            oneMonthGraph.value = true
            // The money and usage totals are filled only for the single-month layout; otherwise
            // they stay unset.
            totalAmount.value = currencyAmountFormatter.format(type.usageType.totalAmountUsage(usageThisMonth))
            type.usageType.totalUsage(usageThisMonth)?.let {
                totalUsage.value = denotationFormatter.format(it, type.usageType, 0)
            }
        } else {
            oneMonthGraph.value = false
        }

        // Days without a total count as 0, so they are picked as highest only when no day has a
        // larger total.
        val monthHighestUsage = usageDaysOfMonth.maxByOrNull { type.usageType.totalUsage(it)?.value ?: 0L }
        // Days without a total count as 100000 here, so they lose to any day with a real total
        // below that. An empty list leaves both results null and all four day labels unset.
        val monthLowestUsage = usageDaysOfMonth.minByOrNull { type.usageType.totalUsage(it)?.value ?: 100000L }

        monthHighestUsage?.let {usage ->
            type.usageType.totalUsage(usage)?.let{
                // Day extremes show two decimals, while the monthly totals below show none.
                highestUsageThisWeek.value = denotationFormatter.format(it, type.usageType, 2)
            }

            highestDateThisWeek.value = dateFormat.format(usage.dateTime)
        }

        monthLowestUsage?.let {usage ->
            type.usageType.totalUsage(usage)?.let{
                lowestUsageThisWeek.value = denotationFormatter.format(it, type.usageType, 2)
            }

            lowestDateThisWeek.value = dateFormat.format(usage.dateTime)
        }

        lastMonthValue.value = type.usageType.totalUsage(usagesLastMonth)?.let {
            denotationFormatter.format(it, type.usageType, 0)
        }

        thisMonthValue.value = type.usageType.totalUsage(usageThisMonth)?.let {
            denotationFormatter.format(it, type.usageType, 0)
        }

        // A missing total counts as 0 for the comparison and the bar heights.
        val last = type.usageType.totalUsage(usagesLastMonth)?.value ?: 0L
        val thisMonth = type.usageType.totalUsage(usageThisMonth)?.value ?: 0L

        // Only strict growth takes this red, upward branch. Equal months fall through to the
        // green, downward branch.
        if (last < thisMonth) {
            val spannable = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)

            var startSpan = spannable.length
            var percentageValue = (last.toFloat() / thisMonth)
            // Growth is taken against last month, as the drop below is. For example, last 80 and
            // this 100 reads "+25%", and the last-month bar is 0.8 of the full height. With no
            // usage last month the percentage is left unset.
            if (last != 0L) {
                spannable.append("+" + ((thisMonth.toFloat() / last - 1) * 100).roundToInt())
                // The bold span covers only the sign and number, not the "%" appended after it.
                spannable.setSpan(boldSpan, startSpan, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannable.append("%")
                percentage.value = SpannedString(spannable)
            }

            percentageBackground.value = ContextCompat.getDrawable(contextProvider.context, R.drawable.mer_pil_red)
            lastMonthHeight = (maxBarHeight * percentageValue).toInt()
            thisMonthHeight = maxBarHeight
            arrowDrawable.value = ContextCompat.getDrawable(contextProvider.context, R.drawable.arrow_up_red)
        } else {

            // A drop is taken as a share of last month. For example, last 100 and this 75 gives
            // "-25%", and this month's bar is 0.75 of the full height. With no usage last month
            // the percentage stays unset.
            if (last != 0L) {
                val spannable = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val percentageValue = (thisMonth.toFloat() / last)

                var startSpan = spannable.length
                spannable.append("-" + (((1 - percentageValue)* 100).roundToInt()))
                spannable.setSpan(boldSpan, startSpan, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannable.append("%")
                percentage.value = SpannedString(spannable)
            }
            percentageBackground.value = ContextCompat.getDrawable(contextProvider.context, R.drawable.mer_pil_green)
            lastMonthHeight = maxBarHeight
            // If both months are 0, 0f divided by 0 is NaN, and NaN.toInt() is 0, so this month's
            // bar gets height 0.
            thisMonthHeight = ((thisMonth.toFloat() / last) * lastMonthHeight).toInt()
            arrowDrawable.value =  ContextCompat.getDrawable(contextProvider.context, R.drawable.arrow_down_green)

        }

    }

    fun animateBars() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        // The bars grow over 400 ms, easing in and out as they go from 0 to the full targets.
        valueAnimator.duration = 400
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        // Each animation frame writes both animated heights through updateBars.
        valueAnimator.addUpdateListener { animation -> updateBars(this, animation) }
        valueAnimator.start()
    }


    fun evaluateBottomCardGas() {
        // The work runs in baseScope; the weather comes with the monthly usage of the report's
        // year (and of the year before for a January report).
        baseScope.launch {
            loadWeather(this@EnergyReportDetailEnergyTypeViewModel)
        }
    }

    internal fun processWeather(weather: List<Weather>) {
        // Either lookup may give null. The code below checks each before use.
        val weatherForEnergyReport = weather.weather(energyReport)
        val weatherPreviousEnergyReport = weather.previousMonthWeather(energyReport)

        weatherForEnergyReport?.let {
            // Formatted with no decimals and followed by a degree sign.
            this.temperature.value = decimalFormatter.format(it.temp) + "°"
        }

        // This relies on temperature having been set above. If there is no weather for this
        // report, bottomCardText keeps whatever value it had before.
        if (isOneMonthGraph()) {
            this.temperature.value?.let { this.bottomCardText.value = Localization.monthlyEnergyReport.detail.gas.bottomcard.averageTemperature(it) }
        } else {
            var temperatureDifferenceString: String? = null
            var temperatureWarmerOrColder: String = ""
            weatherForEnergyReport?.let { currentWeather ->
                weatherPreviousEnergyReport?.let { prevWeather ->
                    temperatureWarmerOrColder = if (currentWeather.temp > prevWeather.temp) Localization.monthlyEnergyReport.detail.gas.bottomcard.hotter() else Localization.monthlyEnergyReport.detail.gas.bottomcard.colder()
                    AppLogger.debug("temp this month ${currentWeather.temp}. temp last month ${prevWeather.temp}")
                    // The gap is absolute and has one decimal. For example, 4.3 last month and 6.8
                    // now gives "2.5" with the hotter wording.
                    temperatureDifferenceString = oneDecimalFormatter.format(Math.abs(prevWeather.temp - currentWeather.temp))
                }
            }

            var currencyDifferenceString: String? = null
            var moreOrLess: String = ""

            usageThisMonth.gas?.totalCostInclVat?.let { costThis ->
                usagesLastMonth.gas?.totalCostInclVat?.let { costLast ->

                    AppLogger.debug(
                        "gas usage this month " +
                                "${costThis}. gas usage last month ${costLast}")

                    // Equal costs read as less, since only a strictly higher cost this month reads
                    // as more.
                    moreOrLess = if (costThis.value > costLast.value) Localization.monthlyEnergyReport.detail.gas.bottomcard.more() else Localization.monthlyEnergyReport.detail.gas.bottomcard.less()
                    // The amount passed is this month's cost minus last month's, so a lower cost
                    // this month gives a negative amount before formatting.
                    currencyDifferenceString = currencyAmountFormatter.format(costThis.minus(costLast), true)
                }
            }

            // The sentence is written only when both the temperature gap and the cost gap exist.
            // Otherwise bottomCardText is left as it was.
            if (temperatureDifferenceString != null && currencyDifferenceString != null) {
                this.bottomCardText.value = Localization.monthlyEnergyReport.detail.gas.bottomcard.text(temperatureDifferenceString,
                                temperatureWarmerOrColder,
                        currencyDifferenceString,
                        moreOrLess)
            }
        }
    }
}
