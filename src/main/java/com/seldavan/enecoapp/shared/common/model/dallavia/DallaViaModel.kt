package com.seldavan.enecoapp.shared.common.model.dallavia

interface DallaViaModel {

    /**
     * With forceRefresh false, the model may answer from data it already holds.
     */
    suspend fun fetchDallaVia(
        forceRefresh: Boolean,
    ): Any

    suspend fun downloadEnergyReport(
        url: String,
    ): Any
}
