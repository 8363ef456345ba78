/*
 * Property reference to AccountData.paymentInformation, usable as a getter taking an AccountData.
 */
package paymentinformation

import com.seldavan.enecoapp.shared.common.domain.AccountData

val paymentInformationProperty = AccountData::paymentInformation
