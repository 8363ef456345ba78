package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiError
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.network.domain.push.PushNotificationsRequest
import com.seldavan.enecoapp.shared.network.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.network.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.network.model.DataContainer
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

// Mock of the digital core API: answers the suspending API methods with canned results
// and keeps the mock state that the setters update.
class CyriTiaApiMock(
    private val mockConfigData: DataContainer<MockConfig> = DataContainer(
        initialData = MockConfig.createDefaultConfig()
    ),
    val delay: MockDelay = MockDelay(),
    private var basePreferences: Preferences = Preferences(
        countryCode = "NL",
        language = "nl-NL"
    )
) : CyriTia {

    override suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse> {
        // The fixed one-second pause happens before any check, so failures are delayed as well.
        delay(1.seconds) // Simulate long call
        // A password of exactly "wrong" always gives a 400, whatever the email is, since it is
        // checked before the email list.
        return if (request.password == "wrong") {
            Failure.create(code = httpStatusCode400BadRequest)
        } else {
            // Any email outside the listed addresses ends register early with a 400 through the
            // non-local return; the listed ones fall through to Success.
            run {
                when (request.emailAddress) {
                    "business@test.example" -> null
                    "nv@test.example" -> null
                    "exist@test.example" -> null
                    "alreadyexist@test.example" -> null
                    "private@test.example" -> null
                    else -> return Failure.create(code = httpStatusCode400BadRequest)
                }
            }
            Success(RegisteredResonse)
        }
    }

    override suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData> {
        return Success(NoData())
    }

    private var numberOfTimesSubmitted: Int = 0
    override suspend fun submitMeterReadings(
        meterData: MeterData
    ): ApiResponse<SubmitMeterReadingsResult> {
        delay(750)
        // The count goes up before the readings are checked, so the first call sees 1 and an odd
        // value.
        numberOfTimesSubmitted++
        meterData.meters.forEach { meter ->
            meter.counters.forEach { register ->
                if (register.decimalValue.value == 46666L) {
                    // Simulate different results on different times of submitting: pass | fail
                    if (numberOfTimesSubmitted.rem(2) == 1) {
                        return Failure.create(code = 0)
                    }
                    // return@forEach only leaves the counter loop of the current meter, so later
                    // meters are still checked and a pass here does not end the scan.
                    return@forEach
                }
            }
        }

        return Success(
            SubmitMeterReadingsResult(
                isBudgetChanged = true,
                isCurrentMeterReadingOk = true,
                currentDate = "2018-08-29T00:00:00"
            )
        )
    }

    override suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun setPreferences(
        accountId: String,
        preferences: Preferences
    ): ApiResponse<NoData> {
        // patch is called on the stored Preferences object, and its return value is not kept, so
        // any change has to happen through that object itself.
        basePreferences.patch(preferences)
        return Success(NoData())
    }

    /**
     * This stays uninitialised until setFinancialPreferences runs; reading it earlier throws.
     */
    private lateinit var paymentInformation: PaymentInformation
    override suspend fun setFinancialPreferences(
        accountId: String,
        paymentInformation: PaymentInformation
    ): ApiResponse<NoData> {
        this.paymentInformation = paymentInformation
        return Success(NoData())
    }

    private var elmeVel: ElmeVel? = null
    override suspend fun setElmeVel(
        accountId: String,
        elmeVel: ElmeVel
    ): ApiResponse<NoData> {
        this.elmeVel = elmeVel
        // Any earlier ENERGY_PROFILE entry is filtered out before the new active one is appended,
        // so the config holds exactly one such entry however often this is called.
        with(getConfig()) {
            setConfig(
                copy(
                    various = getConfig().various.filter {
                        it.type != MockConfig.Various.VariousType.ENERGY_PROFILE
                    } + MockConfig.Various(
                        isActive = true,
                        type = MockConfig.Various.VariousType.ENERGY_PROFILE
                    )
                )
            )
        }
        return Success(NoData())
    }

    private var currentAmount: Int = 0
    override suspend fun submitAdvancePayment(
        accountId: String,
        amount: Int
    ): ApiResponse<Boolean> {
        debug("Setting advance payment amount to $amount euros")

        //Throw error statuses if this particular value is given by the user.
        //This allows us to test the different error statuses during development.
        delay(delay.getDelay())
        // The amount is stored before the error check, so even a rejected amount becomes
        // currentAmount.
        currentAmount = amount

        // Only the exact amounts 125, 130, 135, 140 and 145 map to a 400 carrying one
        // AdvancePaymentErrorEnum code with an empty message; every other amount, zero and
        // negatives included, succeeds.
        return when (amount) {
            125 -> Failure.create(
                code = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_LOWER_NEED_METER_READINGS.code, message = "")
                )
            )
            130 -> Failure.create(
                code = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_LOWER_DEBT_COLLECTION.code, message = "")
                )
            )
            135 -> Failure.create(
                code = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_YEAR_INVOICE_NEARBY.code, message = "")
                )
            )
            140 -> Failure.create(
                code = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE.code, message = "")
                )
            )
            145 -> Failure.create(
                code = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR.code, message = "")
                )
            )
            else -> Success(true)
        }
    }

    override suspend fun retrieveBanks(): ApiResponse<List<Bank>> {
        return Success(
            listOf(
                Bank(name = "Issuer Simulation V3 - ING", bic = "INGBNL2A"),
                Bank(name = "Issuer Simulation V3 - RABO", bic = "RABONL2U")
            )
        )
    }

    override suspend fun retrievePaymentStatus(
        accountId: String,
        transactionId: String
    ): ApiResponse<PaymentStatus> {
        return Success(
            PaymentStatus(
                isActive = true,
                changeDate = "2019-06-26T00:00:00Z",
                customerAccountName = "Jan Janssen",
                iban = "NL53INGB0654422370",
                amount = CurrencyAmount(25000)
            )
        )
    }

    private var currentAmountOrders: Int = 0
    override suspend fun submitAdvancePaymentForOrders(
        taxIncludedAmount: CurrencyAmount,
        orderId: String
    ): ApiResponse<Boolean> {
        debug("Setting advance payment amount (for orders) to ${taxIncludedAmount.value} euros")
        delay(delay.getDelay())
        // toInt() drops any fraction and can wrap on values outside the Int range.
        currentAmountOrders = taxIncludedAmount.value.toInt()

        return Success(result = true)
    }

    override suspend fun saveUsefullAdvice(
        accountId: String,
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun tipFeedback(
        accountId: String,
        tip: Tip,
        value: String,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun tipRating(
        accountId: String,
        tip: Tip,
        value: Int,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun resourceExists(url: String): ApiResponse<Boolean> {
        return Success(true)
    }

    override suspend fun sendFeedback(
        accountId: String,
        feedback: NbaFeedback
    ): ApiResponse<NoData> {
        debug("Feedback to NBA: $feedback")
        return Success(NoData())
    }

    override suspend fun putAfcoOrder(
        accountId: String,
        order: AfcoOrder
    ): ApiResponse<Boolean> {
        // The order is logged in its DataHolder wrapper, the same form the request body would
        // take.
        debug(Json.encodeToString(DataHolder.serializer(AfcoOrder.serializer()), DataHolder(order)))
        delay(2000)
        return Success(true)
    }

    override suspend fun requestForIntake(accountId: String): ApiResponse<NoData> {
        delay(2000)
        return Success(NoData())
    }

    override suspend fun registerDongle(
        accountId: String,
        dongleId: String
    ): ApiResponse<NoData> {
        // Only an empty dongle ID is rejected; blank or whitespace IDs succeed.
        return if (dongleId.isNotEmpty()) {
            Success(NoData())
        } else {
            Failure.create(code = httpStatusCode400BadRequest, message = "No dongle ID given")
        }
    }

    /**
     * This stays uninitialised unless set from outside; reading it before then throws.
     */
    lateinit var pushMessagePreferences: PushMessagePreferences
    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun removePushSubscription(token: String): ApiResponse<NoData> {
        return Success(NoData())
    }

    // Utility functions, to reset mock to known state

    fun setConfig(value: MockConfig) {
        // This replaces the whole config; setElmeVel also goes through here after it has
        // built its copy.
        mockConfigData.setData(value)
    }

    companion object {
        private const val httpStatusCode400BadRequest = 400
    }

}
