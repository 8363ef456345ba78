/*
 * Runs EnergyReportHandler inside authenticated, which supplies the token pair and customer id.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

suspend fun CyriTiaApi.EnergyReportStart(path: String, accountId: String) =
    authenticated { tokenProvider, customerId ->
        EnergyReportHandler(path, accountId, tokenProvider, customerId)
    }
