/*
 * Immutable snapshot the contact screen renders: name, mobile number and update state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

data class NbaCustomerContactViewModelOutput(
    val firstname: String,
    val mobilePhoneNumber: String,
    val updatingState: CommonLoadingState?,
)
