/*
 * Backs the order confirmation screen for the boiler comfort offer already chosen and stored in
 * appModel's selected account data. Construction reads that offer, starts loading payment
 * information for the IBAN field, and then fills the product, promotion and price LiveData from
 * the offer. orderBoilerComfort submits the order only when the disclaimer is checked; otherwise
 * it turns the button and text red. When the order succeeds, a finished event is sent and action
 * becomes CLOSE; when it fails, an error toast is shown.
 */
package com.seldavan.enecoapp.boilercomfort.confirm


import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.order.OrderCommonViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import androidx.core.content.ContextCompat

class BoilerComfortConfirmViewModel(
    private val appModel: AppModel,
    private val contentProvider: ContextProvider
) : BaseViewModel() {
    /**
     * One formatter is shared by every price field, so the monthly, yearly and struck-through
     * amounts are all formatted the same way.
     */
    private val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)

    /**
     * Prefilled from the profile's contact e-mail address; null when no profile data is loaded yet.
     */
    val email = MutableLiveData<String?>(appModel.data?.profileData?.contact?.emailAddress)
    /**
     * Starts empty and is replaced only when payment information loads with a bank account;
     * otherwise it stays empty.
     */
    val iban = MutableLiveData<String?>("")
    /**
     * Only onPaymentInformationFailed sets this to false, which hides the IBAN row when loading
     * fails.
     */
    val ibanVisible = MutableLiveData(true)
    val disclaimerChecked = MutableLiveData(false)
    /**
     * Both colours start as the normal colours, and orderBoilerComfort switches them to red; no
     * code here sets them back.
     */
    val buttonTint = MutableLiveData(getColor(R.color.seldavan_groen_d))
    val textColor = MutableLiveData(getColor(R.color.text_color_primary))
    val promotionText = MutableLiveData<String?>()
    val promotionVisible = MutableLiveData<Boolean?>()
    val productName = MutableLiveData<String?>()
    private val productDescription = MutableLiveData<String?>()
    val pricePerMonth = MutableLiveData<String>()
    val pricePerYear = MutableLiveData<String>()
    val pricePerYearLabel = MutableLiveData<String>()
    /**
     * Set only when the offer has a yearly promotion price; in the other branch it keeps its
     * initial unset value.
     */
    val pricePerYearStrikeThrough = MutableLiveData<String>()
    val pricePerYearStrikeThroughVisible = MutableLiveData<Boolean>()
    private val _promotion = MutableLiveData<String?>()
    private val _promotionType = MutableLiveData<PromotionType?>()

    val promotion: LiveData<String?> = _promotion
    val promotionType: LiveData<PromotionType?> = _promotionType
    val action = MutableLiveData<Action>()

    /**
     * requireNotNull throws IllegalArgumentException, so the view model cannot be built without a
     * chosen offer. It is declared above the init block, so Kotlin initialises it before init
     * reads it.
     */
    internal val chosenOffer: BoilerComfortOffer =
        requireNotNull(appModel.data?.selectedAccountData?.boilerComfortChosenOffer)

    private fun getColor(@ColorRes color: Int) = ContextCompat.getColor(contentProvider.context, color)

    fun orderBoilerComfort() {
        // A null value counts as unchecked, so only an explicit true places the order.
        if (disclaimerChecked.value == true) {
            execute(
                {
                    // The request builder is called with appModel.order as its receiver, and the
                    // request is then sent through the same order model.
                    val orderRequest = with(appModel.order) { orderRequestForBoilerComfortOffer(chosenOffer) }
                    appModel.order.order(orderRequest)
                },
                success = ::onOrderSucceeded,
                failure = ::onOrderFailed)
        } else {
            buttonTint.value = getColor(R.color.seldavan_rood)
            textColor.value = getColor(R.color.seldavan_rood)
        }
    }

    init {
        // The payment fetch is started before the offer fields are filled, and its outcome is
        // handled by the success and failure callbacks below.
        execute(
            { appModel.paymentInformationModel.fetchPaymentInformation(false) },
            success = ::onPaymentInformationLoaded,
            key = "iban",
            failure = ::onPaymentInformationFailed
        )
        // promotion exposes offer.promotionText, while promotionText exposes offer.promotion, and
        // promotionVisible follows offer.promotion.
        _promotion.value = chosenOffer.promotionText
        _promotionType.value = chosenOffer.promotionType

        productName.value = chosenOffer.productName
        productDescription.value = chosenOffer.productDescription

        promotionText.value = chosenOffer.promotion
        // Shown only when the offer carries promotion text that is not blank; a missing
        // promotion hides it.
        promotionVisible.value = chosenOffer.promotion?.isBlank()?.not() ?: false
        pricePerMonth.value = amountFormatter.format(chosenOffer.monthlyCosts)

        val yearlyPromoCosts: CurrencyAmount? = chosenOffer.yearlyCostsPromotion
        // For example, with a promotion of 120 and a regular price of 150, the view shows 120 with
        // the first-year label and a visible struck-through 150. If both amounts are equal, the
        // strike-through is hidden.
        if (yearlyPromoCosts != null) {
            pricePerYear.value = amountFormatter.format(yearlyPromoCosts)
            pricePerYearLabel.value =
                contentProvider.context.getString(R.string.l_boilerComfort_chooseSubscription_firstYear)
            pricePerYearStrikeThrough.value = amountFormatter.format(chosenOffer.yearlyCosts)
            pricePerYearStrikeThroughVisible.value = !yearlyPromoCosts.equals(chosenOffer.yearlyCosts)
        } else {
            pricePerYear.value = amountFormatter.format(chosenOffer.yearlyCosts)
            pricePerYearLabel.value =
                contentProvider.context.getString(R.string.l_boilerComfort_chooseSubscription_eachYear)
            pricePerYearStrikeThroughVisible.value = false
        }
    }

    private fun onPaymentInformationLoaded(paymentInformation: PaymentInformation) {
        // If bankAccount is null, iban keeps its empty initial value.
        paymentInformation.bankAccount?.let {
            iban.value = it.number
        }
    }

    private fun onPaymentInformationFailed(error: Failure<*>) {
        ibanVisible.value = false
    }

    private fun onOrderSucceeded(result: String) {
        // The finished event is sent only when app data is loaded, but action is set to CLOSE
        // either way.
        appModel.data?.let {
            OrderCommonViewModelImpl.sendBoilerComfortFinishedEvent(it)
        }
        action.value = Action.CLOSE
    }

    private fun onOrderFailed(error: Failure<*>) {
        InfoToast.showAsError(contentProvider.context, message = R.string.l_solarinsight_stukjeZon_order_error)
    }
}
