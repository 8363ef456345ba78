/*
 * Builds the plain-text body of a support mail, one line each for app version, SDK, phone,
 * customer number and payment-advice status, using getSupportMailInfo for device details.
 */
package com.seldavan.enecoapp.shared.common.util.supportmail

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.paymentAdvicePresent
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data

fun createSupportMailBodyText(appModel: AppModel): String {
    val builder = StringBuilder()

    // If any link in the chain is null, string interpolation writes the literal text "null".
    val appVersion = appModel.data?.appData?.launchData?.currentAppVersion
    val supportMailInfo = getSupportMailInfo()
    builder
        .append("AppVersion:  $appVersion")
        .appendLine()
        .append("Sdk: ${supportMailInfo.sdkVersion}")
        .appendLine()
        .append("Telefoon: ${supportMailInfo.phoneId}")
        .appendLine()

    // The customer id and the selected account id are joined with a hyphen, and either part may
    // read "null".
    val customerNumber = "${appModel.data?.profileData?.customerId}-${appModel.data?.selectedAccountId}"
    builder
        .append("Klantnummer: $customerNumber")
        .appendLine()

    // Falls back to localized text only when the advice status is null.
    val advicePresent = appModel.data?.selectedAccountData?.advancePaymentAdvice?.adviceStatus
        ?: Localization.supportmail.paymentAdvicePresent()

    builder
        .append("Tussenstand: $advicePresent")
        .appendLine()

    return builder.toString()
}
