/*
 * Maps PowerNow to its network model, passing on the timestamp string but not the parsed
 * timestamp.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

fun PowerNow.toNetworkModel(): PowerNowNetworkModel {
    return PowerNowNetworkModel(
        dongleAgreementId = dongleAgreementId,
        timeStampAsString = timeStampAsString,
        power = power
    )
}
