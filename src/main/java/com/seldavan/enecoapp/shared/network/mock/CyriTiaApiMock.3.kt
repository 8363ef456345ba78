package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentPart
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.Standard
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.StandardPlus
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.Top
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.TopPlus
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.network.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.network.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.network.domain.goal.Goal
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.network.domain.goal.Task
import com.seldavan.enecoapp.shared.network.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mandate.MandateResponse
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusStep
import com.seldavan.enecoapp.shared.network.domain.order.StepStatus
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.network.domain.pricecap.TalnoRiaItem
import com.seldavan.enecoapp.shared.network.domain.pricecap.UsageItem
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.network.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.network.domain.registration.CustomerType
import com.seldavan.enecoapp.shared.network.domain.usage.Usage
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import com.seldavan.enecoapp.shared.network.util.productType
import com.seldavan.enecoapp.shared.network.util.toUtcInstant
import kotlin.random.Random
import mj.b_2
import mj.i_2
import mj.m_2
import mj.p_2
import mj.q_2
import mj.w_2

class CyriTiaApiMock(
    private val mockConfigData: DataContainer<MockConfig>,
) : CyriTia {

    private var goals: List<Goal> = emptyList()

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): ApiResponse<NoData> {
        // Only the old password "old" is accepted, and the new password is never checked.
        return if (oldPassword == "old") {
            Success(NoData())
        } else {
            Failure.create(400)
        }
    }

    override suspend fun allowMandate(accountId: String, type: Mandate.MandateType): ApiResponse<MandateResponse> {
        // Works on a local snapshot of the config and writes the updated copy back at the end, so
        // only the mandates of the given type change status.
        val config = config
        config.mandates.map {
            if (it.mandateType == type) {
                it.copy(status = MockConfig.Mandate.Status.ACTIVE)
            } else {
                it
            }
        }.let {
            config.copy(mandates = it)
        }.let {
            this.config = it
        }

        // A DP meter on any energy product always gives a false answer, even for ISMA, so this
        // check must stay before the ISMA branch.
        return this.config.energyProducts.any { it.meterType.isDp }.let { hasDpMeter ->
            if (hasDpMeter) {
                Success(MandateResponse(false))
            } else {
                if (type == Mandate.MandateType.ISMA) {
                    // Without mock config data, the happy power offer is not shown.
                    val showMitaNexOffer = mockConfigData.data
                        ?.hasVariousEnabled(MockConfig.Various.VariousType.SHOW_HAPPY_POWER_OFFER)
                        ?: false
                    Success(MandateResponse(showMitaNexOffer))
                } else {
                    Success(MandateResponse(false))
                }
            }
        }
    }

    override suspend fun confirmTalmeTecV2(accountId: String, request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        val config = config
        // Drops any existing payment arrangement flag before adding an enabled one at the front,
        // so the list never holds two entries of that type.
        config.various.filter {
            it.type != MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE
        }.let { various ->
            config.copy(
                various = listOf(
                    MockConfig.Various(true, MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE)
                ) + various,
            )
        }.let {
            this.config = it
        }

        // The config is updated first, so the proposal is built from the state where the
        // arrangement is already active.
        return getTalmeTecProposalV2(accountId, request)
    }

    override suspend fun cancelMandate(accountId: String, type: Mandate.MandateType): ApiResponse<NoData> {
        val config = config
        config.mandates.map {
            if (it.mandateType == type) {
                it.copy(status = MockConfig.Mandate.Status.DECLINED)
            } else {
                it
            }
        }.let {
            config.copy(mandates = it)
        }.let {
            this.config = it
        }
        return Success(NoData())
    }

    override suspend fun declineProductOffer(accountId: String, productType: String): ApiResponse<Unit> {
        if (productType == ProductOffer.OfferType.AFCO.code) {
            // If there is no mock config data, it stays null and the call still succeeds.
            mockConfigData.data = mockConfigData.data?.let { config ->
                val various = config.various.filter { it.type != MockConfig.Various.VariousType.AFCO_AVAILABLE }

                config.copy(various = various)
            }
        }

        return Success(Unit)
    }

    override suspend fun boilerComfortOffer(accountId: String, check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>> {
        return if (check.status == BoilerComfortCheck.Status.DECLINED ||
            check.status == BoilerComfortCheck.Status.NOT_POSSIBLE
        ) {
            // This return leaves the whole function. Ketelcomfort is removed from the products,
            // and when the products are null the list becomes empty.
            return run {
                mockConfigData.data = mockConfigData.data?.copy(
                    products = mockConfigData.data?.products?.filter {
                        it.name != ProductNameEnum.KETELCOMFORT
                    } ?: emptyList(),
                )
                Success(emptyList())
            }
        } else {
            val basicOffers = listOf(
                BoilerComfortOffer.Standard,
                BoilerComfortOffer.StandardPlus,
            )
            val regularBoilerCoverage = listOf(
                BoilerComfortOffer.Top,
                BoilerComfortOffer.TopPlus,
            )
            val allBoilerCoverage = basicOffers + regularBoilerCoverage
            // Boilers younger than eight years also get the top offers
            val boilerComfortOffers = check.boilerBuildYear?.let { buildYear ->
                val threshold = b_2.a(localTimeZone).a.year - 8
                allBoilerCoverage.takeIf { buildYear >= threshold }
            } ?: basicOffers
            return Success(boilerComfortOffers)
        }
    }

    override suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse> {
        // Only these two customer numbers can register, and only with postcode 1234ab. The
        // postcode is compared case-insensitively, so "1234AB" also passes. Every other
        // combination fails with 400.
        return when (request.customerNumber) {
            "12345" -> CustomerType.PERSON

            "23456" -> CustomerType.ORGANISATION

            else -> null
        }?.takeIf {
            request.address.postalCode.lowercase() == "1234ab"
        }?.let { customerType ->
            Success(CanRegisterResponse(customerType))
        } ?: Failure.create(400)
    }

    override suspend fun createGoal(accountId: String, goal: RecommendedGoal): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun createTask(accountId: String, task: CreateTask): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteGoal(accountId: String, goal: Goal): ApiResponse<NoData> {
        // Deleting a goal whose id is not in the list changes nothing and still succeeds.
        goals = goals.filter { it.goalId != goal.goalId }
        return Success(NoData())
    }

    override suspend fun deleteTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun getAddress(
        zipcode: String,
        housenumber: Int,
        suffix: String?,
    ): ApiResponse<ResolvedAddress> {
        // The input is ignored, and every lookup resolves to the same address.
        return Success(
            ResolvedAddress(
                "1234AB",
                63,
                null,
                "Voorbeeldstraat",
                "Voorbeeldstad",
                arrayOf("A", null),
            ),
        )
    }

    override suspend fun getAdvancePayment(accountId: String): ApiResponse<AdvancePayment> {
        debug("Getting advance payment")
        return Success(
            AdvancePayment(
                "",
                CurrencyAmount(25000),
                listOf(
                    AdvancePaymentPart(
                        "Capaciteitstarief Gas",
                        CurrencyAmount(152),
                        "Stedin tarief t/m G6, 500 < sjv <= 4000",
                        CurrencyAmount(1256),
                        CurrencyAmount(264),
                        "GASCAPL2",
                        80,
                    ),
                ),
            ),
        )
    }

    override suspend fun getAccountName(): ApiResponse<UserAccount> {
        return Success(UserAccount(accountName))
    }

    /**
     * The upper bound of nextLong is exclusive, so the three bands are 0 to 179, 180 to 249 and
     * 250 to 329, and they never overlap.
     */
    private fun randomCurrencyValues() = EnergyRadarForecast.WeatherForecast.Forecast.CurrencyValues(
        randomCurrencyAmount(0, 180),
        randomCurrencyAmount(180, 250),
        randomCurrencyAmount(250, 330),
    )

    private fun randomDecimalValues() = EnergyRadarForecast.WeatherForecast.Forecast.DecimalValues(
        randomDecimalAmount(0, 180),
        randomDecimalAmount(180, 250),
        randomDecimalAmount(250, 330),
    )

    /**
     * DP mandates cannot be edited. Every other type can.
     */
    private fun isEditable(type: Mandate.MandateType): Boolean = when (type) {
        Mandate.MandateType.DP_ISMA, Mandate.MandateType.DP_INSIGHTS -> false
        else -> true
    }

    // The ended contract is only included when the mock config asks for it
    private fun getContracts(date: p_2, contractFlag: Boolean): ProductStatus.ProductContracts {
        val unit = i_2.g
        val currentContract = ProductStatus.Contract(q_2.a(date, 1, unit).toUtcInstant, null, true, contractFlag)
        val endedContract = ProductStatus.Contract(
            q_2.a(date, 2, unit).toUtcInstant,
            q_2.a(date, 1, unit).toUtcInstant,
            false,
            false,
        )
        return ProductStatus.ProductContracts(
            listOfNotNull(currentContract, endedContract.takeIf { config.hasEndedFixedCostsContract }),
        )
    }

    // Returns null when the mock config has no energy product for the given type
    private fun usageItem(
        usages: List<Usage>,
        item: TalnoRiaItem,
        type: EnergyType,
        value: Int? = null,
    ): UsageItem? {
        // If the mock config data is null, or has no product of this energy type, there is no
        // usage item.
        if (mockConfigData.data?.energyProducts?.any { it.productType == type.productType } != true) {
            return null
        }
        val startDate = item.startDate
        val endDate = item.endDate
        val cap = when (type) {
            // With a value of 5, the caps are 250 for electricity, 150 for gas and 15 for warmth.
            // Without a value, they are 800, 400 and 80.
            EnergyType.ELECTRICITY -> DecimalAmount(value?.let { (it * 10 + 200).toLong() } ?: 800L, 0)
            EnergyType.GAS -> DecimalAmount(value?.let { (it * 10 + 100).toLong() } ?: 400L, 0)
            EnergyType.WARMTH -> DecimalAmount(value?.let { (it + 10).toLong() } ?: 80L, 0)
            else -> return null
        }
        // The dates are passed on as they are for the item, but the usage calculation needs both.
        // A null start or end date throws here.
        return UsageItem(startDate, endDate, cap, usageBetween(usages, type, item.startDate!!, item.endDate!!))
    }

    private fun usageBetween(usages: List<Usage>, type: EnergyType, start: m_2, end: m_2): DecimalAmount =
        usages.filter {
            // Both bounds are inclusive, so usage stamped exactly at the start or end instant is
            // counted.
            it.dateTime >= w_2.c(start, meterConnectionTimeZone) &&
                it.dateTime <= w_2.c(end, meterConnectionTimeZone)
        }.mapNotNull { it.getTotalUsage(type) }.sum()

    private fun createStep(type: StepType, date: m_2?): OrderStatusStep {
        // A completed order marks every step as completed, whatever the active step is. Otherwise
        // the status follows from comparing the step's mock order with the active step's order.
        val status = when {
            config.orderState == OrderState.COMPLETED -> StepStatus.COMPLETED
            config.activeOrderStep.mockStepOrder == type.mockStepOrder -> StepStatus.ACTIVE
            config.activeOrderStep.mockStepOrder > type.mockStepOrder -> StepStatus.COMPLETED
            else -> StepStatus.PLANNED
        }
        // Planned steps never carry a date. Active and completed steps keep the given one, which
        // may be null.
        return OrderStatusStep(status, type, if (status == StepStatus.PLANNED) null else date)
    }
}

/**
 * The upper bound is exclusive, so the amount is at least from and at most to minus one.
 */
private fun randomCurrencyAmount(from: Long, to: Long) = CurrencyAmount(Random.nextLong(from, to), 1)

private fun randomDecimalAmount(from: Long, to: Long) = DecimalAmount(Random.nextLong(from, to), 1)
