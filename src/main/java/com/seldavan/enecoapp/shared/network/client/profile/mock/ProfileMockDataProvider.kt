/*
 * Builds a fake customer profile whose account flags follow the MockConfig it is given. provide
 * creates three accounts through createAccount and wraps them, in a Success, in the fixed contact
 * and person data from setupDefaultAccount. Every account is derived from the same config.
 * Features and the redelivery, dynamic-pricing and reading flags are therefore identical across
 * the three accounts, and only the id and address differ. nextChargeDateStr is computed from
 * today's date in localTimeZone at call time, so the output changes from day to day.
 */
package com.seldavan.enecoapp.shared.network.client.profile.mock

import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.profile.CustomerTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.GenderNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProductTypesDetailNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountProductTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAddressNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileContactNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.core.model.profile.ProfileNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileOrderNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfilePersonNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.ProfileUserAccountNetworkModel
import com.seldavan.enecoapp.shared.core.model.profile.StateNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

class ProfileMockDataProvider : MockDataProvider<ProfileNetworkModel> {
    /**
     * updateConfig is never called; the config is only read.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<ProfileNetworkModel> {
        val accounts = listOf(
            createAccount(mockConfig, 1, "Voorbeeldlaan", "1234AB", 11, "", "Den Dolder"),
            createAccount(mockConfig, 2, "Teststraat", "2345BC", 63, "", "Houten"),
            createAccount(mockConfig, 3, "Proefweg", "3456CD", 37, "", "Amsterdam")
        )

        return Success(setupDefaultAccount(mockConfig, accounts))
    }

    /**
     * Public with default arguments, so it can be called with none. Called that way it builds the
     * profile from a default MockConfig and leaves optionalAccounts null rather than an empty
     * list. Only orders depends on mockConfig here; the contact, person and user account values
     * are constant.
     */
    fun setupDefaultAccount(
        mockConfig: MockConfig = MockConfig(),
        optionalAccounts: List<ProfileAccountNetworkModel>? = null
    ): ProfileNetworkModel {
        return ProfileNetworkModel(
            customerId = 1234567890,
            customerType = CustomerTypeNetworkModel.PERSON,
            contact = ProfileContactNetworkModel(
                null,
                firstName = "Jan",
                gender = GenderNetworkModel.MALE,
                emailAddress = "jan.jansen@mail.example",
                phoneNumber = "0201234567",
                mobilePhoneNumber = "0201234567",
                address = ProfileAddressNetworkModel(
                    street = "Voorbeeldlaan",
                    houseNumber = 11,
                    null,
                    postalCode = "3456CD",
                    city = "DEN DOLDER"
                )
            ),
            person = ProfilePersonNetworkModel(
                firstName = "Jan",
                dateOfBirthString = "1956-01-01",
                gender = GenderNetworkModel.MALE,
                initials = "J",
                name = "Jan Jansen",
                salutation = "Dhr",
                surname = "Jansen"
            ),
            null,
            userAccount = ProfileUserAccountNetworkModel("jan.jansen@mail.example"),
            optionalAccounts = optionalAccounts,
            orders = when (mockConfig.orderState) {
                // Both order branches set hasDynamicPricing when any energy product's meter type
                // has isDp set; with no energy products it is false.
                OrderState.OPEN -> listOf(
                    ProfileOrderNetworkModel(
                        orderId = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                        orderState = StateNetworkModel.OPEN,
                        hasDynamicPricing = mockConfig.energyProducts.any { it.meterType.isDp },
                    )
                )
                // CANCELLED and COMPLETED build the same single-order list as OPEN, including its
                // orderId and orderState; any other order state gives null orders instead of a
                // list.
                OrderState.CANCELLED,
                OrderState.COMPLETED -> listOf(
                    ProfileOrderNetworkModel(
                        orderId = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                        orderState = StateNetworkModel.OPEN,
                        hasDynamicPricing = mockConfig.energyProducts.any { it.meterType.isDp },
                    )
                )
                else -> null
            }
        )
    }

    private fun createAccount(
        mockConfig: MockConfig,
        id: Int,
        street: String,
        postalCode: String,
        houseNumber: Int,
        houseNumberSuffix: String,
        city: String,
    ): ProfileAccountNetworkModel {
        // Features are added in a fixed order, smart charging before energy insights, and the list
        // stays empty when neither condition holds.
        val features = mutableListOf<String>().apply {
            if (mockConfig.tormeVikSettings.hasTormeVikFeature) {
                add(ProfileFeature.SMART_CHARGING.value)
            }
            // Only these two dongle agreement statuses enable energy insights; any other status
            // adds nothing.
            if (mockConfig.realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.READY_FOR_SUPPLY ||
                mockConfig.realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.IN_SUPPLY
            ) {
                add(ProfileFeature.ENERGY_INSIGHTS.value)
            }
        }

        // The date lands in nextChargeDateStr. With annual invoice available, today 15 March gives 16
        // February (one month back, one day on); otherwise 15 May.
        val annualInvoiceDate = if (mockConfig.hasVariousEnabled(MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE)) {
            // kotlinx.datetime clamps the month step to the length of the target month. On day 31
            // of a month that follows a 30-day month, stepping back one month lands on day 30.
            // Adding one day then gives day 1 of the current month.
            Clock.System.todayIn(localTimeZone).minus(1, DateTimeUnit.MONTH).plus(1, DateTimeUnit.DAY)
        } else {
            // The two-month step clamps the same way, so a day number missing from the target
            // month becomes that month's last day.
            Clock.System.todayIn(localTimeZone).plus(2, DateTimeUnit.MONTH)
        }

        // The account and correspondence addresses are two separate, equal instances built from
        // the same arguments. active, startDate and endDate are fixed, and every flag after them
        // is computed from mockConfig. The any checks give false on an empty list, so a config
        // without energy products yields no redelivery, no reading input and no dynamic pricing.
        // hasActiveMitaNex needs a product that is both named HAPPY_POWER and active.
        return ProfileAccountNetworkModel(
            accountId = id,
            address = ProfileAddressNetworkModel(
                street = street,
                houseNumber = houseNumber,
                houseNumberSuffix,
                postalCode = postalCode,
                city = city
            ),
            correspondenceAddress = ProfileAddressNetworkModel(
                street = street,
                houseNumber = houseNumber,
                houseNumberSuffix,
                postalCode = postalCode,
                city = city
            ),
            active = true,
            customerProfileType = mockConfig.customerProfileTypeNetworkModel,
            nextChargeDateStr = annualInvoiceDate.toString(),
            startDate = "2010-06-30T00:00:00",
            endDate = null,
            hasRedelivery = mockConfig.energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY },
            hasRedeliveryCostTariff = mockConfig.hasVariousEnabled(MockConfig.Various.VariousType.HAS_REDELIVERY_COSTS),
            canInsertReadings = mockConfig.energyProducts.any { !it.meterType.isSmart },
            hasActiveMitaNex = mockConfig.products.any { it.name == ProductNameEnum.HAPPY_POWER && it.isActive },
            hasSmartHeat = mockConfig.hasTeldaDorOptionEnabled(MockConfig.TeldaDorOption.TeldaDorOptionType.HAS_SMART_HEATING),
            hasDynamicPricing = mockConfig.energyProducts.any { it.meterType.isDp },
            _productTypesDetails = mockConfig.energyProducts.filter { it.productType != ProductTypeEnum.REDELIVERY }.map {
                // valueOf throws IllegalArgumentException if productTypeString names no
                // ProfileAccountProductTypeNetworkModel entry; redelivery products are filtered
                // out before this and reported through hasRedelivery instead.
                ProductTypesDetailNetworkModel(
                    productType = ProfileAccountProductTypeNetworkModel.valueOf(it.productTypeString),
                    isDynamicPricing = it.meterType.isDp
                )
            },
            features = features
        )
    }
}
