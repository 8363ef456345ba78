/*
 * Drives the screen that confirms an order for a number of StukjeZon pieces. init stores the
 * amount, builds the price and savings texts from the offer, and starts a payment-information
 * fetch that fills or hides the IBAN. orderStukjeZon buys only when the disclaimer box is checked.
 * If it is not checked, it turns the button and the text red. On success a toast is shown and the
 * CLOSE action is sent. amountToOrder stays 0 until init runs.
 */
package com.seldavan.enecoapp.consumption.solarsimulation.viewmodel

import app.solar.callbacks.buyStukjeZon
import app.solar.callbacks.fetchPaymentInformation
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.confirmation
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer

class StukjeZonConfirmViewModel(
    val appModel: AppModel,
    private val contentProvider: ContextProvider
): BaseViewModel() {
    private val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)
    private val amountFormatterWithoutDigits = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.HIDE)

    /**
     * Pre-filled from the profile contact. It holds null if the data, profile or contact is
     * missing.
     */
    val email = MutableLiveData(appModel.data?.profileData?.contact?.emailAddress)
    val iban = MutableLiveData("")
    /**
     * Starts visible and is set false only by onInitFailed.
     */
    val ibanVisible = MutableLiveData(true)
    val timesStukjeZon = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val disclaimerChecked = MutableLiveData(false)
    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    /**
     * Both colours start in their normal state. orderStukjeZon turns them red when the disclaimer
     * is unchecked, and nothing in this class sets them back.
     */
    val buttonTint = MutableLiveData(ContextCompat.getColor(contentProvider.context,
        R.color.seldavan_groen_d))
    val textColor = MutableLiveData(ContextCompat.getColor(contentProvider.context,
        R.color.text_color_primary))
    val action = MutableLiveData<Action>()
    var amountToOrder: Int = 0

    fun init(stukjeZon: StukjeZonOffer, amount: Int) {
        amountToOrder = amount
        // The total goes through Double and back through a string. Example: a price per piece of
        // 12.5 and an amount of 3 give 37.5, which is parsed as "37.5".
        val totalPrice = CurrencyAmount.parse((stukjeZon.pricePerStukjeZon.toDouble() * amount).toString())
        timesStukjeZon.value = contentProvider.context.getString(
            R.string.l_solarinsight_timesStukjeZon,
            amount)
        price.value = amountFormatter.format(totalPrice)
        // The two placeholders are the yearly saving times the amount and five times that figure.
        // Example: a saving of 10 and an amount of 3 give 30 and 150, both formatted without a
        // fraction.
        text1.value = contentProvider.context.getString(
            R.string.l_solarinsight_text1,
            amountFormatterWithoutDigits.format(
                CurrencyAmount.parse((stukjeZon.yearlyAmountSaving.toDouble() * amount).toString())
            ),
            amountFormatterWithoutDigits.format(
                CurrencyAmount.parse((stukjeZon.yearlyAmountSaving.toDouble() * amount * 5).toString())
            )
        )
        text2.value = contentProvider.context.getString(R.string.l_solarinsight_costPieceOfSun,
            amountFormatterWithoutDigits.format(stukjeZon.pricePerStukjeZon))
        // Runs under the key "iban". Success copies the bank account number into iban, and failure
        // hides the IBAN field.
        execute(
            block = { fetchPaymentInformation(this) },
            success = ::onPaymentInformation,
            key = "iban",
            failure = ::onInitFailed
        )
    }

    fun orderStukjeZon() {
        // Comparing with true makes a null value count as unchecked.
        if (disclaimerChecked.value == true) {
            execute(
                block = { buyStukjeZon(this) },
                success = ::onOrderSucceeded,
                failure = ::onOrderFailed
            )
        } else {
            buttonTint.value = ContextCompat.getColor(contentProvider.context, R.color.seldavan_rood)
            textColor.value = ContextCompat.getColor(contentProvider.context, R.color.seldavan_rood)
        }
    }

    private fun onPaymentInformation(information: PaymentInformation) {
        // When bankAccount is null, iban keeps its initial empty string.
        information.bankAccount?.let { iban.value = it.number }
    }

    private fun onOrderFailed(failure: Failure<*>) {
        InfoToast.showAsError(contentProvider.context,
            message = R.string.l_solarinsight_stukjeZon_order_error)
    }

    private fun onOrderSucceeded(confirmationId: String) {
        InfoToast.showAsSuccess(contentProvider.context,
            Localization.solarinsight.stukjeZon.order.confirmation())
        // CLOSE is sent only after the success toast has been shown.
        action.value = Action.CLOSE
    }

    private fun onInitFailed(failure: Failure<*>) {
        ibanVisible.value = false
    }
}
