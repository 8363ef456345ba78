/*
 * Builds the Intent that asks a form to close, picking the action and extra key by form type and
 * attaching the feedback result even when it is null.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult

internal class IntentCloserFactory {
    companion object {
        @JvmStatic
        fun createIntent(formType: FormType, feedbackResult: FeedbackResult?): Intent = when (formType) {
            FormType.PASSIVE_FEEDBACK -> Intent("com.lorrovia.closeForm").apply {
                putExtra("feedbackResult", feedbackResult)
            }
            // Campaign forms use their own extra key.
            FormType.CAMPAIGN -> Intent("com.lorrovia.closeCampaign").apply {
                putExtra("feedbackResultCampaign", feedbackResult)
            }
        }
    }
}
