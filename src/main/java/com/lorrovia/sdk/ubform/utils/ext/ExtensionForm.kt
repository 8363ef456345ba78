package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory

/**
 * trigger Lorrovia sdkFeedback form closing.
 * @param formType type of the lorrovia form.
 * @param feedbackResult result of the feedback
 */
internal fun Context.sendCloseFormBroadcast(formType: FormType, feedbackResult: FeedbackResult?) {
    // LocalBroadcastManager delivers only inside this app process, so receivers must be registered
    // through the same manager.
    LocalBroadcastManager.getInstance(this).sendBroadcast(IntentCloserFactory.createIntent(formType, feedbackResult))
}

/**
 * trigger Usablilla submit entries broadcast
 * @param entries [String] representing the entries from the processed feedback
 */
fun Context.sendEntriesBroadcast(entries: String) {
    LocalBroadcastManager.getInstance(this)
        .sendBroadcast(
            Intent("com.lorrovia.entries").apply {
                // The receiver reads the entries with the key "feedbackEntries"; the action string
                // and this key must both match what it expects.
                putExtra("feedbackEntries", entries)
            }
        )
}
