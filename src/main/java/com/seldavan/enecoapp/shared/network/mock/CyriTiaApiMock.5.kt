package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.withCrossSell
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortMaintenanceDetails
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.network.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.network.domain.breakdown.advices.getAdvices
import com.seldavan.enecoapp.shared.network.domain.budgets.Budget
import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.network.domain.content.TextLabels
import com.seldavan.enecoapp.shared.network.domain.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.network.domain.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.network.domain.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.network.domain.elmevel.getApartment
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.network.mock.labels.contentMock
import com.seldavan.enecoapp.shared.network.mock.labels.getTeldeLixLabels
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.util.getAtStartOfDay
import com.seldavan.enecoapp.shared.network.util.getLocalDate
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant

class CyriTiaApiMock(
    private val mockConfigData: DataContainer<MockConfig>,
    private val appConfiguration: AppConfiguration,
    private val cyriTiaDynamicUsageApiMock: CyriTiaDynamicUsageApiMock
) : CyriTia {

    /**
     * Limits scale with adviceAmount: with adviceAmount = 2 the minimum is 50, the maximum 800,
     * and monthly payments range from 100 to 300. The update status comes from the live mock
     * config on each call.
     */
    override suspend fun getAdvancePaymentLimits(accountId: String): ApiResponse<AdvancePaymentLimits> {
        debug("Getting advance payment limits")
        return Success(
            AdvancePaymentLimits(
                minimumLimit = CurrencyAmount(adviceAmount * 25L),
                maximumLimit = CurrencyAmount(adviceAmount * 400L),
                minimumMonthlyPayment = CurrencyAmount(adviceAmount * 50L),
                maximumMonthlyPayment = CurrencyAmount(adviceAmount * 150L),
                currentMonthlyAmount = CurrencyAmount(currentAmount * 100L),
                allowedToChange = true,
                updateStatus = getConfig().advancePaymentUpdateStatus.status
            )
        )
    }

    override suspend fun getAfco(
        accountId: String
    ): ApiResponse<Afco> {
        val mockAfco = Afco.withCrossSell(config = getConfig())
        return Success(mockAfco)
    }

    override suspend fun getAfcoUpdated(
        accountId: String
    ): ApiResponse<ContractExtensionNetworkModel> {
        TODO("Not yet implemented")
    }

    override suspend fun getBoilerComfortMaintenanceDetails(
        accountId: String,
        agreementId: String,
    ): ApiResponse<BoilerComfortMaintenanceDetails> {
        return Success(BoilerComfortMaintenanceDetails.mock())
    }

    override suspend fun getBoilerComfortOffer(accountId: String): ApiResponse<BoilerComfortOfferInfo> {
        val labels = listOf(
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_OneYear",
                "Jaarlijks onderhoud"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_TwoYear",
                "Iedere 2 jaar onderhoud"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_Dialog_Title",
                "Onderhoudscontrole"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_Dialog_Body",
                "Bij het standaard KetelComfort-abonnement komen we elke 2 jaar langs om je cv-ketel te onderhouden. Een goed onderhouden ketel werkt efficiënter waardoor je energieverbruik omlaag gaat.\\n\\nVoor € 4,50 extra per maand geven onze monteurs je ketel ieder jaar een onderhoudsbeurt."
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material",
                "Tot € 250 inbegrepen"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Footnote",
                "Deze vergoeding gaat in ná de eerste onderhoudsbeurt."
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Dialog_Title",
                "Materiaalkosten"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Dialog_Body",
                "Als we je cv-ketel onderhouden of repareren, hebben we soms nieuwe onderdelen nodig. Deze materiaalkosten zijn niet standaard inbegrepen in het KetelComfort-abonnement. Je kunt daarom voor € 3 extra een Topabonnement afsluiten. Dan vergoeden wij de materiaalkosten bij storing en onderhoud tot € 250 per jaar. Dit gaat in ná de eerste onderhoudsbeurt. Die betaal je dus nog zelf, net als eventuele storingen die we voor die tijd komen repareren. Het Top-abonnement is alleen mogelijk voor ketels tot en met 9 jaar oud."
            )
        )
        val models = listOf(
            BoilerComfortOfferInfo.GasBoiler(
                serviceId = "STOB02353",
                brand = BoilerComfortOfferInfo.GasBoiler.Brand(
                    id = "INTERGAS",
                    name = "Intergas"
                ),
                models = listOf(
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        id =  "XTREME36",
                        name = "Xtreme 36",
                    )
                )
            ),
            BoilerComfortOfferInfo.GasBoiler(
                serviceId = null,
                brand = BoilerComfortOfferInfo.GasBoiler.Brand(
                    id = "BOSCH",
                    name = "Bosch"
                ),
                models = listOf(
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        id = "16HRS",
                        name = "16 HRS",
                    ),
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        id = "22HRS",
                        name = "22 HRS",
                    ),
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        id = "22HRSTOP",
                        name = "22 HRS TOP",
                    )
                )
            )
        )
        // Amounts use scale 2, so 1095 means 10.95 EUR. The yearly price of 13140 equals 12 times
        // the monthly 1095, so keep the two in step when either changes.
        val productConfiguration = BoilerComfortOfferInfo.ProductConfiguration(
            key = "ketelComfort",
            name = "KetelComfort Standaard",
            priceMonthly = CurrencyAmount(
                value = 1095,
                scale = 2,
                currencyCode = "EUR"
            ),
            priceYearly = CurrencyAmount(
                value = 13140,
                scale = 2,
                currencyCode = "EUR"
            ),
            priceComponents = listOf(
                BoilerComfortOfferInfo.ProductConfiguration.PriceComponent(
                    key = BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.MATERIALCOST,
                    price = CurrencyAmount(
                        value = 400,
                        scale = 2,
                        currencyCode = "EUR"
                    )
                ),
                BoilerComfortOfferInfo.ProductConfiguration.PriceComponent(
                    key = BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.YEARLYMAINTENANCECOST,
                    price = CurrencyAmount(
                        value = 550,
                        scale = 2,
                        currencyCode = "EUR"
                    )
                )
            )
        )
        return Success(
            BoilerComfortOfferInfo(
                boilers = models,
                labels = labels,
                productConfiguration = productConfiguration
            )
        )
    }

    override suspend fun getBoilerComfortProductDetails(accountId: String): ApiResponse<BoilerComfortProductDetails> {
        return Success(BoilerComfortProductDetails.mock(getConfig()))
    }

    override suspend fun getBreakdownAdvices(
        accountId: String,
    ): ApiResponse<List<BreakdownAdvice>> {
        return Success(
            BreakdownAdvice.getAdvices()
        )
    }

    override suspend fun getBreakdowns(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<List<Breakdowns>> {
        // A new breakdown mock is created on every call, so no state carries over between
        // requests.
        return CyriTiaBreakdownApiMock().getBreakdowns(request, getConfig())
    }

    override suspend fun getBudgets(request: IntervalRequest, accountId: String): ApiResponse<Budget> {
        val total = CurrencyAmount(1500)
        // Twelve values, one per month from January to December. The order matters because the
        // list index becomes the month.
        val current = listOf(1010, 860, 620, 575, 425, 420, 415, 630, 760, 820, 960, 1110)
        val budgets = current.mapIndexed { index, it ->
            BudgetEntry(
                type = "month",
                date = "2019-${if (index < 9) "0${index + 1}" else "${index + 1}"}-01",
                value = BudgetEntryDetails(
                    income = CurrencyAmount(it.toLong()),
                    repair = CurrencyAmount(10),
                    preparations = CurrencyAmount(10),
                    renovation = CurrencyAmount(10)
                )
            )
        }
        return Success(Budget(
            type = "year",
            startDate = "2019-01-01",
            totalAmount = total,
            budgets = budgets
        ))
    }

    /**
     * Reads the config on every call rather than caching it, so changes to the mock config apply
     * to the next request. Falls back to MockConfig.default when the container holds no data.
     */
    fun getConfig(): MockConfig = mockConfigData.data ?: MockConfig.default

    override suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabels?> {
        // Each requested group name must match a ContentGroup constant exactly. Enum valueOf
        // throws IllegalArgumentException for any other name, so one unknown group fails the whole
        // request.
        val mockContent = contentMock(*request.groupNames
            .map {
                ContentGroup.valueOf(it)
            }
            .toTypedArray()
        )

        return Success(mockContent)
    }

    override suspend fun getDongleAgreement(accountId: String): ApiResponse<DongleAgreement?> {
        // The start date is always one day after the current local date. Both branches use it, so
        // it is never in the past.
        val tomorrow = Clock.System.now().getLocalDate().plus(1, DateTimeUnit.DAY)

        // The config flag alone picks the status: IN_SUPPLY with id "00001" when onboarded,
        // otherwise READY_FOR_SUPPLY with id "00002". Neither branch returns null or a failure.
        return if (getConfig().hasOnboardedDongle) {
            Success(
                DongleAgreement(
                    id = "00001",
                    startDate = tomorrow,
                    status = DongleAgreementStatus.IN_SUPPLY
                )
            )
        } else {
            Success(
                DongleAgreement(
                    id = "00002",
                    startDate = tomorrow,
                    status = DongleAgreementStatus.READY_FOR_SUPPLY
                )
            )
        }
    }

    override suspend fun getTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix> {
        // Suspends for 1.5 seconds before answering. Because delay is cancellable, cancelling the
        // caller's coroutine ends the call here without a result.
        delay(1500)

        return Success(
            TeldeLix(
                startDate = request.dateTime.getAtStartOfDay().toInstant(TimeZone.UTC),
                endDate = request.endDateTime?.getAtStartOfDay()?.toInstant(TimeZone.UTC),
                products = listOf(
                    createProduct(
                        ProductNameEnum.ELECTRICITY,
                        DenotationTypeIdentifier.KWH
                    ),
                    createProduct(
                        ProductNameEnum.GAS,
                        DenotationTypeIdentifier.M_3
                    ),
                ),
                labels = getTeldeLixLabels(
                    appConfiguration = appConfiguration
                )
            )
        )
    }

    override suspend fun getDynamicUsage(
        request: UsageV2Request,
        accountId: String
    ): ApiResponse<UsageApiResponse> {
        // Same 1.5 second cancellable delay as dynamic prices. The response itself is built by the
        // injected usage mock from the current config.
        delay(1500)

        return cyriTiaDynamicUsageApiMock.getUsage(
            request = request,
            config = getConfig(),
            appConfiguration = appConfiguration,
        )
    }

    /**
     * Used as the multiplier for every advance payment limit. While it stays 0, all four limits
     * come out as a zero amount.
     */
    private var adviceAmount = 0
    /**
     * Computed once at construction from the value adviceAmount has then, which is 0, so this is
     * 0. Later changes to adviceAmount do not carry over to it.
     */
    private var currentAmount = adviceAmount * 2
    private var elmeVel: ElmeVel? = null

    override suspend fun getElmeVel(accountId: String): ApiResponse<ElmeVel?> {
        // When the ENERGY_PROFILE option is off, this answers with a 404 failure instead of a null
        // profile.
        return if (getConfig().hasVariousEnabled(MockConfig.Various.VariousType.ENERGY_PROFILE)) {
            Success(
                elmeVel ?: ElmeVel.getApartment()
            )
        } else {
            Failure.create(404)
        }
    }
}
