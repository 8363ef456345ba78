/*
 * Carries the string resource id of an error message to show.
 */
package com.seldavan.enecoapp.payment.viewmodel

import androidx.annotation.StringRes

class ErrorStatus(@StringRes val errorText: Int)
