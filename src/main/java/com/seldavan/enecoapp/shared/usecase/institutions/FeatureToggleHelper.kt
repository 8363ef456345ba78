/*
 * Picks the remote config key for institutions, depending on whether the provider reports a
 * dynamic pricing user.
 */
package com.seldavan.enecoapp.shared.usecase.institutions

import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider

object FeatureToggleHelper {
    fun getInstitutionsRemoteConfigKey(isDynamicPricingUserProvider: IsDynamicPricingUserProvider): RemoteConfigKey {
        // Only a true answer selects INSTITUTIONS_DP; any other answer, including null if the
        // provider can return one, falls back to INSTITUTIONS.
        return if (isDynamicPricingUserProvider.isDynamicPricingUser() == true) RemoteConfigKey.INSTITUTIONS_DP else RemoteConfigKey.INSTITUTIONS
    }
}
