/*
 * Disables a banner by creating a DisabledBanner record for its type. IsBannerEnabledUseCaseImpl
 * treats that record as hiding the banner once the repository returns it.
 */
package com.seldavan.enecoapp.shared.usecase.disabledbanners

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBanner
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType
import com.seldavan.enecoapp.shared.repository.disabledbanners.DisabledBannersRepository

import org.koin.core.annotation.Single

@Single
internal class MarkBannerAsDisabledUseCaseImpl(
    private val repository: DisabledBannersRepository
) : MarkBannerAsDisabledUseCase {
    override suspend fun execute(disabledBannerType: DisabledBannerType) {
        // Nothing here checks whether the type already has a record, so repeated calls are left to
        // the repository.
        repository.create(DisabledBanner(disabledBannerType))
    }
}
