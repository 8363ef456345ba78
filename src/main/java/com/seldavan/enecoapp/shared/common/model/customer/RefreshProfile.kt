/*
 * Refreshes the customer profile through CacheableItem.getData. That call receives the model
 * root's cached profile, a one-day expiry in milliseconds, the forceRefresh flag and the
 * token-checked profile fetch as its fetcher. When the result is a Success, the code may record in
 * ProductSwitchManager whether any account has dynamic pricing. It then stores the profile on the
 * model only if its customer id matches the current OAuth2 customer. The caller gets the response
 * mapped to its inner data.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import kotlin.time.Duration.Companion.days

class RefreshProfile(
    private val model: ProfileCyriTiaModelImpl,
    private val forceRefresh: Boolean,
    private val skipInitialPricing: Boolean,
) {

    suspend operator fun invoke() = model.run {
        CacheableItem.getData(
            root.data?.profile,
            expireTime = 1.days.inWholeMilliseconds,
            forceRefresh = forceRefresh,
            environment = root.api.environment,
            fetcher = FetchProfileWithValidToken(model)::invoke
        ).also { response ->
            if (response is Success) {
                // The first account whose flag is exactly true is picked, so the value is true or
                // null, and null becomes false below; flags [null, false, true] give true, [false]
                // gives null.
                val accountsDynamicPricing =
                    response.data.data.accounts.firstOrNull { a -> a.hasDynamicPricing == true }?.hasDynamicPricing

                // Setting skipInitialPricing refreshes the profile without touching the switch
                // manager's initial pricing property.
                if (!skipInitialPricing) {
                    ProductSwitchManager.setInitialHasDynamicPricingProperty(accountsDynamicPricing ?: false)
                }

                // make sure the id is still the same
                val currentCustomerId = root.oauth2.currentCustomerId()
                // The numeric customerId is compared as a string; on a mismatch model.profile
                // stays as it was, yet the response is still returned to the caller.
                if (response.data.data.customerId.toString() == currentCustomerId) {
                    model.profile = response.data
                } else {
                    error("Received wrong customer with id ${response.data.data.customerId}, current is $currentCustomerId, ignoring it for now...")
                }
            }
        }
    }.map { it.data }
}
