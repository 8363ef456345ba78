/*
 * Decides whether to show a dynamic-pricing tariff change notification and supplies its title and
 * body as a flow. A remote feature toggle gates everything. When it is on, the profile decides
 * where the dynamic product types come from: the order for onboarding customers, otherwise the
 * selected account's dynamic-priced products. Those types, together with the requested product
 * type, pick which CMS text pair is emitted, or null. Each stage uses flatMapLatest, so a new
 * upstream value cancels the work still running for the previous one.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import com.seldavan.enecoapp.shared.core.model.teldelix.DynamicPricingTariffChange
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileType
import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccountProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.data.profile.usecase.GetSelectedAccountIdUseCase
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixTariffNotificationCmsContent
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCase
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection, and the class holds no state of its own.
 */
@Factory
internal class GetTariffChangeNotificationUseCaseImpl(
    private val getProfileUseCase: GetProfileUseCase,
    private val getSelectedAccountIdUseCase: GetSelectedAccountIdUseCase,
    private val getContentForLabelsUseCase: GetContentForLabelsUseCase,
    private val getOrderDynamicProductsUseCase: GetOrderDynamicProductsUseCase,
    private val provideFeatureToggleUseCase: ProvidesRemoteFeatureToggles
) : GetTariffChangeNotificationUseCase {

    /**
     * Emits null when the toggle is off, when no dynamic products are found, or when the requested
     * type has no matching dynamic product. The final distinctUntilChanged drops consecutive
     * results that are equal by equals, so repeated profile or content refreshes with the same
     * outcome reach collectors only once.
     */
    override fun execute(
        type: ProductType?,
        forceRefresh: Boolean
    ): Flow<DynamicPricingTariffChange?> =
        provideFeatureToggleUseCase
            .isRemoteConfigKeyEnabled(RemoteConfigKey.DYNAMIC_PRICING_SHOW_TARIFF_CHANGE_NOTIFICATION)
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    // For onboarding energy customers the dynamic products
                    // are taken from the order instead of the profile
                    getProfileUseCase
                        .execute(forceRefresh)
                        .mapNotNull { data -> data.actualOrStaleData }
                        .flatMapLatest { profile ->

                            val isOnboardingEnergy =
                                profile.orders.orEmpty().any { order ->

                                    order.customerProfileType == CustomerProfileType.ONBOARDING_ENERGY
                                }

                            // Counts as onboarding if any order, not just the first, has the
                            // onboarding energy type; a null order list counts as not onboarding.
                            if (isOnboardingEnergy) {
                                getOrderDynamicProductsUseCase
                                    .execute(forceRefresh)
                                    .mapNotNull { data -> data.actualOrStaleData }
                            } else {
                                // Passes the already-resolved profile so the account lookup needs
                                // only the selected account id.
                                getProfileDynamicProducts(
                                    profile,
                                    forceRefresh
                                )
                            }
                        }.flatMapLatest { dynamicProductTypes ->
                            buildTariffChangeNotification(
                                type,
                                dynamicProductTypes
                            )
                        }
                } else {
                    // A single null keeps the flow completing normally when the feature is
                    // disabled, instead of leaving collectors waiting.
                    flowOf(null)
                }
            }.distinctUntilChanged()

    /**
     * Loads the CMS notification content and maps each content emission to one notification
     * variant based on the requested type and the available dynamic products.
     */
    private fun buildTariffChangeNotification(
        type: ProductType?,
        dynamicProductTypes: List<ProductType>
    ): Flow<DynamicPricingTariffChange?> {

        // Short-circuits without loading CMS content, so a customer with no dynamic products never
        // triggers a content request.
        if (dynamicProductTypes.isEmpty()) {
            return flowOf(null)
        }

        // Only the electricity and gas entries matter here; any other product type in the list is
        // ignored by the checks below.
        val hasElectricity =
            dynamicProductTypes
                .any { productType ->
                    productType == ProductType.electricity
                }

        val hasGas =
            dynamicProductTypes
                .any { productType ->
                    productType == ProductType.gas
                }

        return getContentForLabelsUseCase
            .execute(
                TeldeLixTariffNotificationCmsContent.Builder
            )
            .mapNotNull { data ->
                data.actualOrStaleData
            }.distinctUntilChanged()
            .map { content ->
                when {
                    // The cases are checked in order, so a specific type only matches its own
                    // product. For example, type gas with products [electricity] fails here and at
                    // gas, and the null-type cases do not apply, so the result is null.
                    type == ProductType.electricity &&
                            hasElectricity ->
                        buildElectricityTariffChange(
                            content
                        )

                    type == ProductType.gas &&
                            hasGas ->
                        buildGasTariffChange(
                            content
                        )

                    // With no requested type and both products dynamic, the combined text wins
                    // over either single-product text because this case is checked first.
                    type == null &&
                            hasElectricity &&
                            hasGas ->
                        DynamicPricingTariffChange(
                            title = content.combinedTitle,
                            body = content.combinedBody
                        )

                    type == null &&
                            hasElectricity ->
                        buildElectricityTariffChange(
                            content
                        )

                    type == null &&
                            hasGas ->
                        buildGasTariffChange(
                            content
                        )

                    else ->
                        null
                }
            }
    }

    /**
     * Picks the account whose id, compared as a string, equals the selected account id. It keeps
     * only entries flagged as dynamic pricing (a null flag counts as false) and maps them to
     * product types. A missing account or details list yields an empty list.
     */
    private fun getProfileDynamicProducts(
        profile: Profile,
        forceRefresh: Boolean
    ): Flow<List<ProductType>> =
        getSelectedAccountIdUseCase
            .execute(forceRefresh)
            .map { accountId ->

                profile.optionalAccounts
                    ?.firstOrNull { account ->
                        account.accountId?.toString() == accountId
                    }?._productTypesDetails
                    ?.filter { product ->
                        product.isDynamicPricing == true
                    }?.mapNotNull { product ->
                        when (product.productType) {
                            // Product types other than electricity and gas are dropped by
                            // mapNotNull rather than causing an error.
                            ProfileAccountProductType.ELECTRICITY ->
                                ProductType.electricity

                            ProfileAccountProductType.GAS ->
                                ProductType.gas

                            else ->
                                null
                        }
                    }
                    .orEmpty()
            }

    /**
     * Uses the gas-specific CMS title and body, reached from an explicit gas request or from a
     * null request where only gas is dynamic.
     */
    private fun buildGasTariffChange(
        content: TeldeLixTariffNotificationCmsContent
    ) = DynamicPricingTariffChange(
        title = content.gasTitle,
        body = content.gasBody
    )

    /**
     * Uses the electricity-specific CMS text, shared by the explicit electricity case and the
     * electricity-only fallback.
     */
    private fun buildElectricityTariffChange(
        content: TeldeLixTariffNotificationCmsContent
    ) = DynamicPricingTariffChange(
        title = content.electricityTitle,
        body = content.electricityBody
    )
}
