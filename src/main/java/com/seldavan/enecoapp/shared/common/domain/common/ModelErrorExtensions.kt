/*
 * Turns a model error into a user-facing localized message. Network failures get a fixed network
 * text. Server errors are matched by their error code against known registration, payment,
 * password, advance-payment and address codes. Unknown errors pass through their own reason text,
 * and invalid types get the general error title.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.accountNumberInvalid
import com.seldavan.enecoapp.shared.common.localization.cannotChange
import com.seldavan.enecoapp.shared.common.localization.cannotChangeAnnualBill
import com.seldavan.enecoapp.shared.common.localization.cannotChangeErrorTarrifStructure
import com.seldavan.enecoapp.shared.common.localization.cannotChangeTalmeTec
import com.seldavan.enecoapp.shared.common.localization.cannotLowerEstimatedReadings
import com.seldavan.enecoapp.shared.common.localization.customerNumber
import com.seldavan.enecoapp.shared.common.localization.invalidPassword
import com.seldavan.enecoapp.shared.common.localization.network
import com.seldavan.enecoapp.shared.common.localization.passwordRequirementsNotMet
import com.seldavan.enecoapp.shared.common.localization.postalAddressNotFound
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleWithStatus
import com.seldavan.enecoapp.shared.common.localization.tooLow
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ModelError
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.CANNOT_CHANGE_PAYMENT_TYPE
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.CUSTOMER_NUMBER_INVALID
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.IBAN_COUNTRY_NOT_ALLOWED
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.INVALID_ADDRESS
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.INVALID_IBAN
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.OLD_PASSWORD_IS_INCORRECT
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.PASSWORD_REQUIREMENTS_NOT_MET
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.PASSWORD_REQUIREMENTS_NOT_MET_IOS

/**
 * Used as an expression without an else, this when compiles only while every ModelError subtype
 * has a branch, so a new subtype needs a branch here.
 */
fun localizedDescription(error: ModelError): String = when (error) {
    is ModelError.NetworkError -> Localization.errors.network()
    is ModelError.ServerError ->
        when (error.code) {
            CUSTOMER_NUMBER_INVALID -> Localization.errors.register.customerNumber()
            CANNOT_CHANGE_PAYMENT_TYPE -> Localization.errors.payments.cannotChange()
            // Both IBAN codes show the same account-number message.
            IBAN_COUNTRY_NOT_ALLOWED,
            INVALID_IBAN,
            -> Localization.errors.payments.accountNumberInvalid()
            OLD_PASSWORD_IS_INCORRECT -> Localization.errors.changePassword.invalidPassword()
            // Password rule failures share one message for both the generic code and the
            // iOS-specific code.
            PASSWORD_REQUIREMENTS_NOT_MET,
            PASSWORD_REQUIREMENTS_NOT_MET_IOS,
            -> Localization.errors.passwordRequirementsNotMet()
            // Advance-payment codes are compared through the code value of each enum entry.
            AdvancePaymentErrorEnum.CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE.code -> Localization.errors.intermediate.cannotChangeErrorTarrifStructure()
            AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR.code -> Localization.errors.intermediate.tooLow()
            AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR.code,
            AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_BOUNDARIES.code,
            -> Localization.errors.intermediate.cannotChange()
            // Each advance-payment refusal, such as a nearby annual invoice, debt collection or
            // needed meter readings, maps to its own intermediate message.
            AdvancePaymentErrorEnum.CANNOT_CHANGE_YEAR_INVOICE_NEARBY.code -> Localization.errors.intermediate.cannotChangeAnnualBill()
            AdvancePaymentErrorEnum.CANNOT_LOWER_DEBT_COLLECTION.code -> Localization.errors.intermediate.cannotChangeTalmeTec()
            AdvancePaymentErrorEnum.CANNOT_LOWER_NEED_METER_READINGS.code -> Localization.errors.intermediate.cannotLowerEstimatedReadings()
            // An address code gets the postal-address message. Any other code falls to the general
            // title filled with the error's statusCode as text, so a statusCode of 500 is passed
            // as "500".
            INVALID_ADDRESS -> Localization.errors.postalAddressNotFound()
            else -> Localization.errors.general.titleWithStatus(error.statusCode.toString())
        }

    is ModelError.Unknown -> error.reason
    is ModelError.InvalidType -> Localization.errors.general.title()
}
