/*
 * Declares one output stream of screen state and three update calls, each taking a single string
 * that implementations submit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface NbaCustomerContactCommonViewModel {
    val output: CFlow<NbaCustomerContactViewModelOutput>

    fun updateFirstname(firstname: String)
    fun updateMobilePhoneNumber(phoneNumber: String)
    fun updateBankNumber(bankNumber: String)
}
