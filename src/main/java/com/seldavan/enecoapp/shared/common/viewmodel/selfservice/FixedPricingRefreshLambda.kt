/*
 * Chooses by kind which flow a refresh produces: a refreshable flow over elmeVelModel's fetch, a
 * DallaVia request turned into a flow, or the selected account's readings from model data. When
 * canRefresh or isActive is false, every branch returns a flow of a single null instead.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class FixedPricingRefreshLambda(
    private val model: FixedPricingSelfServiceViewModel,
    // 0: energy profile, 1: energy reports, anything else: meter readings
    private val kind: Int,
) : suspend (Boolean, Boolean) -> Flow<*> {
    override suspend fun invoke(canRefresh: Boolean, isActive: Boolean): Flow<*> {
        return when (kind) {
            0 -> if (canRefresh && isActive) {
                model.createRefreshableFlow(model.model.elmeVelModel::fetchElmeVelFlow)
            } else {
                flowOf(null)
            }
            1 -> if (canRefresh && isActive) {
                model.apiRequestToFlow(FetchDallaViaLambda(model))
            } else {
                flowOf(null)
            }
            else -> if (canRefresh && isActive) {
                // distinctUntilChanged drops emissions whose readings equal the previous ones, so
                // other model data changes do not re-emit.
                model.model.modelData.dataFlow.map { it?.selectedAccountData?.readings }.distinctUntilChanged()
            } else {
                flowOf(null)
            }
        }
    }
}
