// Stand-in for the feedback SDK's closing data (com.lorrovia.sdk, not to be had): which kind of
// form closed and with what result.
package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType

data class ClosingFormData(val formType: FormType, val feedbackResult: FeedbackResult?)
