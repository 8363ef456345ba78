/*
 * Turns the stream of app data into a stream of the selected profile account, converted from the
 * network profile classes into the core model classes. execute wraps appModel.modelData.dataFlow
 * in a flow and checks each value for a selected account. When one is present, mapProfileAccount
 * copies its plain fields and hands the nested parts to the smaller mappers for addresses, bank
 * account, profile type, meter details, last active products and product type details. The class
 * keeps no state beyond the injected AppModel.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.profile.Bankaccount
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileType
import com.seldavan.enecoapp.shared.core.model.profile.LastActiveProductType
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccount
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountProductType
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAddress
import com.seldavan.enecoapp.shared.core.model.shared.ProductCategory
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.LastActiveProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileMeterDetail
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.usecase.profile.GetSelectedProfileUseCase

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives every request for GetSelectedProfileUseCase a new instance. All
 * instances read the same AppModel passed in.
 */
@Factory
class GetSelectedProfileUseCaseImpl(
    private val appModel: AppModel
) : GetSelectedProfileUseCase {

    /**
     * A null network bank account maps to null. Otherwise all five fields are copied one to one.
     */
    private fun mapBankAccount(
        bankAccount: com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount?,
    ): Bankaccount? =
        bankAccount?.let { Bankaccount(number = it.number, holder = it.holder, country = it.country, bank = it.bank, isStandard = it.isStandard) }

    /**
     * A when expression on an enum subject must cover every entry, so a new network entry without
     * a branch here stops compilation instead of falling through.
     */
    private fun mapCustomerProfileType(
        customerProfileType: com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType?,
    ): CustomerProfileType? = when (customerProfileType) {
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.ACTIVE_ENERGY -> CustomerProfileType.ACTIVE_ENERGY
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.NON_ENERGY -> CustomerProfileType.NON_ENERGY
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.OFFBOARDING -> CustomerProfileType.OFFBOARDING
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.UNKNOWN -> CustomerProfileType.UNKNOWN
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.ONBOARDING_ENERGY -> CustomerProfileType.ONBOARDING_ENERGY
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType.NON_ACTIVE -> CustomerProfileType.NON_ACTIVE
        // A missing profile type stays null rather than becoming UNKNOWN.
        null -> null
    }

    /**
     * Builds the core account field by field. meterDetails is mapped directly, while
     * lastActiveProducts and _productTypesDetails use ?.map, so a null list stays null instead of
     * turning into an empty list.
     */
    private fun mapProfileAccount(profile: com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount): ProfileAccount =
        ProfileAccount(
            accountId = profile.accountId,
            active = profile.active,
            address = mapProfileAddress(profile.address),
            customerProfileType = mapCustomerProfileType(profile.customerProfileType),
            nextChargeDateStr = profile.nextChargeDateStr,
            endDate = profile.endDate,
            startDate = profile.startDate,
            canRequestMeterReadingHistoryReport = profile.canRequestMeterReadingHistoryReport,
            hasRedelivery = profile.hasRedelivery,
            hasRedeliveryCostTariff = profile.hasRedeliveryCostTariff,
            hasServiceContract = profile.hasServiceContract,
            bankAccount = mapBankAccount(profile.bankAccount),
            correspondenceAddress = mapProfileAddress(profile.correspondenceAddress),
            canInsertReadings = profile.canInsertReadings,
            hasActiveMitaNex = profile.hasActiveMitaNex,
            meterDetails = profile.meterDetails.map { meterDetail ->
                mapProfileMeterDetail(meterDetail)
            },
            hasSmartHeat = profile.hasSmartHeat,
            lastActiveProducts = profile.lastActiveProducts?.map { products -> mapProfileLastActiveProducts(products) },
            _productTypesDetails = profile._productTypesDetails?.map { detail -> mapProfileTypesDetail(detail) },
            hasDynamicPricing = profile.hasDynamicPricing,
            features = profile.features,
            profileFeatures = profile.profileFeatures
        )


    private fun mapProfileAddress(profileAddress: com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress?): ProfileAddress? =
        profileAddress?.let {
            // The arguments are positional, so their order must follow the constructor's parameter
            // order.
            ProfileAddress(
                it.street,
                it.houseNumber,
                it.houseNumberSuffix,
                it.postalCode,
                it.city
            )
        }

    private fun mapProfileLastActiveProducts(lastActiveProduct: LastActiveProduct): com.seldavan.enecoapp.shared.core.model.profile.LastActiveProduct {

        // A null type gives a null LastActiveProductType, and the dates and flags are copied as
        // they are.
        return com.seldavan.enecoapp.shared.core.model.profile.LastActiveProduct(
            isActive = lastActiveProduct.isActive,
            isDynamicPricing = lastActiveProduct.isDynamicPricing,
            startDate = lastActiveProduct.startDate,
            endDate = lastActiveProduct.endDate,
            type = lastActiveProduct.type?.let { type ->
                LastActiveProductType(
                    name = ProductType.entries.find { it.value == type.name },
                    category = ProductCategory.entries.find { it.value == type.category },
                    marketingCode = type.marketingCode
                )
            }
        )
    }

    private fun mapProfileMeterDetail(profileMeterDetail: ProfileMeterDetail): com.seldavan.enecoapp.shared.core.model.profile.ProfileMeterDetail {
        // Positional arguments, copied in the order productType, isSmartMeterReadingAllowed,
        // isSmartMeter.
        return com.seldavan.enecoapp.shared.core.model.profile.ProfileMeterDetail(
            profileMeterDetail.productType,
            profileMeterDetail.isSmartMeterReadingAllowed,
            profileMeterDetail.isSmartMeter
        )
    }

    private fun mapProfileTypesDetail(profileTypesDetail: ProductTypesDetail): com.seldavan.enecoapp.shared.core.model.profile.ProductTypesDetail {
        return com.seldavan.enecoapp.shared.core.model.profile.ProductTypesDetail(
            ProfileAccountProductType.valueOf(profileTypesDetail.productType),
            profileTypesDetail.isDynamicPricing
        )
    }

    // Emits the mapped selected account, or Loading while no account is selected yet.
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<ProfileAccount>> {
        // The source is read once when execute is called, but nothing is collected until the
        // returned flow is collected.
        val source = appModel.modelData.dataFlow

        // This is a cold flow, so each collector starts its own collection of the source and
        // receives its own mapped values.
        return flow {
            // Every upstream value is mapped again. A null result and a result without a selected
            // account both lead to the Loading branch.
            source.collect { result ->
                val selectedAccount = result?.selectedAccount
                emit(
                    value = if (selectedAccount != null) {
                        // Each emission builds a new ProfileAccount, so two equal upstream values
                        // still produce two separately mapped objects.
                        CommonDataContainer.Success(mapProfileAccount(selectedAccount), 0L)
                    } else {
                        CommonDataContainer.Loading()
                    },
                )
            }
        }
    }
}
