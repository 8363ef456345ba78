/*
 * Builds the display state for a bottom sheet about the annual bill. All of it is computed once,
 * in init, from the app model's selected account data: the charge-date text, meter-dependent info
 * and readings texts, and, when enabled, an intermediate forecast text with a thumb rotation. Init
 * then sends content-view analytics for each block it filled. Later UI calls only log link
 * analytics and raise the show flag, so nothing here is recomputed if the account data changes
 * afterwards.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import android.text.SpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getStringWithBoldArgument
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getCyneViaForecastRange
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.negative
import com.seldavan.enecoapp.shared.common.localization.neutral
import com.seldavan.enecoapp.shared.common.localization.positive
import com.seldavan.enecoapp.shared.common.localization.receiveCyneViaText
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.StartNavigationHelper
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

class CyneViaBottomSheetViewModel(
    appModel: AppModel,
    val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents
): BaseViewModel() {

    private val _showCyneViaBottomSheet = MutableLiveData(false)
    val showCyneViaBottomSheet: LiveData<Boolean> = _showCyneViaBottomSheet

    private val dateFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "D MMMM YYYY")

    /**
     * Amounts are rendered with the currency symbol and without a fraction part; this formatter is
     * used only by formatForecastAmount.
     */
    private val currencyFormatter = CurrencyAmountFormatter(
        showCurrencySymbol = true,
        showFraction = CurrencyAmountFormatter.Fraction.HIDE
    )

    val showReceiveCyneVia = MutableLiveData(false)
    val showCyneViaInfoIcon = MutableLiveData(false)
    val receiveCyneViaText = MutableLiveData<SpannedString>()
    val receiveCyneViaInfo = MutableLiveData<String>()

    val showReadingsInfo = MutableLiveData(false)
    val readingsInfo = MutableLiveData<String>()

    val showIntermediate = MutableLiveData(false)
    val intermediateTextShort = MutableLiveData<String>()
    val thumbRotation = MutableLiveData(0)

    init {
        val data = appModel.data
        val nextChargeDate = data?.selectedAccount?.nextChargeDate
        val monthSummary = data?.selectedAccountData?.monthSummary
        val isSmartMeter = monthSummary?.hasSmartMeter() ?: false

        // The info icon depends only on a month summary being present, so conventional-meter
        // accounts with a summary show it too.
        showCyneViaInfoIcon.value = monthSummary != null

        if (nextChargeDate != null) {
            showReceiveCyneVia.value = true

            val dateString = dateFormatter.format(nextChargeDate)
            receiveCyneViaText.value = contextProvider.context.getStringWithBoldArgument(
                Localization.invoice.cynevia.receiveCyneViaText(dateString), dateString
            )
        } else {
            // Without a charge date the no-date text is set, while showReceiveCyneVia keeps its
            // initial false.
            receiveCyneViaText.value =
                SpannedString(contextProvider.context.getString(R.string.l_invoice_cynevia_noDate))
        }


        // True only for a smart meter whose first INSIGHTS mandate exists and reports
        // hasGivenMandate; a missing mandate or a conventional meter gives false.
        val hasInsightsMandate = if (isSmartMeter) {
            data?.selectedAccountData?.mandates?.find { it.mandateType == Mandate.MandateType.INSIGHTS }?.let { mandate ->
                mandate.hasGivenMandate()
            } ?: false
        } else false

        // Three outcomes: a smart meter with a given mandate, a smart meter without one, or any
        // conventional meter.
        val receiveCyneViaInfoRes = when {
            isSmartMeter -> if (hasInsightsMandate) R.string.l_invoice_cynevia_info_smartmeter_receiveCyneVia else R.string.l_invoice_cynevia_info_smartmeter_receiveCyneViaNoMandate
            else -> R.string.l_invoice_cynevia_info_conventional_receiveCyneVia
        }
        receiveCyneViaInfo.value = contextProvider.context.getString(receiveCyneViaInfoRes)

        // The readings text is shown exactly when the smart-meter-with-mandate text was not chosen
        // above.
        if (!isSmartMeter || !hasInsightsMandate) {
            showReadingsInfo.value = true
            readingsInfo.value = contextProvider.context.getString(R.string.l_invoice_cynevia_info_readings)
        }

        // The forecast block is considered when the dynamic pricing dashboard is not shown, or
        // when the remote config flag allows advice alongside it.
        if (!StartNavigationHelper.showDynamicPricingDashboard(data)
            || remoteConfig.getBoolean(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE.key)
        ) {
            val showForecast = (data?.selectedAccountData?.advancePaymentAdvice?.statusToggle?.showForecast) ?: false

            if (showForecast) {
                showIntermediate.value = true

                // The non-null assertion holds because showForecast can only be true when this
                // same advice chain was non-null.
                val forecastRange = data?.selectedAccountData?.advancePaymentAdvice!!.formatForecastAmount()

                val isOver = data?.selectedAccountData?.advancePaymentAdvice?.forecastRange?.amount?.isMoreThanZero() == true

                val actualAmount = data?.selectedAccountData?.advancePaymentAdvice?.forecastRange?.amount

                // Only the magnitude is compared against 25, so an amount of -30 and one of 30
                // both pass; the sign is taken from isOver instead.
                val amount = actualAmount?.abs()?.whole

                // Below a magnitude of 25, or with no amount at all, the neutral text is used
                // whatever the sign. Otherwise a positive amount yields the negative text with the
                // range and a negative amount yields the positive text.
                intermediateTextShort.value = when {
                    amount == null || amount < 25 -> Localization.home.header.intermediate.neutral().toString()
                    isOver -> Localization.home.header.intermediate.negative(forecastRange).toString()
                    else -> Localization.home.header.intermediate.positive(forecastRange).toString()
                }

                // Both values fall back to 0.0. For example, a difference of 300 against a current
                // advance of 120 gives 180, while equal values give 0.
                val diff = data?.selectedAccountData?.advancePaymentAdvice?.differenceOnAnualBill()?.toDouble() ?: 0.0
                val monthlyPaymentAdvice = data?.selectedAccountData?.advancePaymentAdvice?.current?.toDouble() ?: 0.0
                // Rotation of the thumb icon in degrees: flipped when the difference exceeds the current advance
                thumbRotation.value = if (diff > monthlyPaymentAdvice) {
                    180
                } else {
                    0
                }
            }
        }

        // The analytics content is the plain text of whichever date message was set above, without
        // its bold styling.
        val selectedDate = receiveCyneViaText.value?.toString() ?: ""
        onCyneViaBlockShown(selectedDate)
        // The advance payment analytics event is sent only when the forecast block was actually
        // filled.
        if (showIntermediate.value == true) {
            onAdvancePaymentBlockShown(intermediateTextShort.value ?: "")
        }
    }

    /**
     * Uses the absolute min and max of forecastRange, joined as "min - max". Without a range, it
     * falls back to getCyneViaForecastRange and formats its bounds as they are.
     */
    private fun AdvancePaymentAdvice.formatForecastAmount(): String {
        return this.forecastRange?.let {
            val min = currencyFormatter.format(it.min.abs())
            val max = currencyFormatter.format(it.max.abs())
            "$min - $max"
        } ?: this.getCyneViaForecastRange().let {
            val min = currencyFormatter.format(it?.min)
            val max = currencyFormatter.format(it?.max)
            "$min - $max"
        }
    }

    fun onAdvancePaymentBlockShown(
        content: String
    ) {
        // Fixed position 3 and a single variant identify the intermediate block in content-view
        // analytics.
        analyticsEvents.sendContentViewEvent(
            content = content,
            position = 3,
            type = "NotificationBox",
            description = "Jaarnota - Tussenstand",
            amountOfVariants = 1
        )
    }

    fun onCyneViaBlockShown(
        content: String
    ) {
        // Fixed position 2 identifies the charge-date block, sent from init with that block's
        // text.
        analyticsEvents.sendContentViewEvent(
            content = content,
            position = 2,
            type = "NotificationBox",
            description = "Jaarnota - Wanneer jaarnota",
            amountOfVariants = 1
        )
    }

    fun onLinkClicked(
        content: String,
        screenName: String
    ) {
        analyticsEvents.sendLinkEvent(content, screenName)
    }

    /**
     * Logs the link click first, then raises the show flag; nothing in this class sets it back to
     * false.
     */
    fun onShowCyneViaBottomSheet(
        content: String,
        screenName: String
    ) {
        onLinkClicked(content, screenName)
        _showCyneViaBottomSheet.value = true
    }
}
