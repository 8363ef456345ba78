/*
 * Answers whether the user has dynamic pricing by reading a flag from the shared AppModel, held as
 * a single Koin instance.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider
import org.koin.core.annotation.Single

@Single
class IsDynamicPricingUserProviderImpl(
    private val appModel: AppModel
) : IsDynamicPricingUserProvider {
    /**
     * Yields null, not false, while appModel.data is null.
     */
    override fun isDynamicPricingUser() = appModel.data?.isDynamicPricingCustomer
}
