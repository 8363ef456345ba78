/*
 * Loads transitioning data for one account through the solar model's API client.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

/**
 * The period sent is built by PeriodRequest.nowPeriodRequest with Period.MONTH.
 */
suspend fun fetchTransitionings(model: SolarCyriTiaModelImpl, accountId: String) =
    model.root.api.getTransitioning(PeriodRequest.nowPeriodRequest(Period.MONTH), accountId)
