// Stand-in for the entry object of the com.lorrovia.sdk feedback SDK (its sources beyond the
// files in src/main/java are not to be had). Keeps the SDK's state in the process: the app id,
// custom variables, the events sent, the fragment manager forms are shown with, and the closing
// of forms, which it shares through sharedFlowClosingForm. A feedback form is built here as a
// passive form (rating and comment) that reports its result when closed.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FeedbackFormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.ClosingFormData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object Lorrovia {
    private const val PREFERENCES = "lorrovia_campaigns"

    var appId: String? = null
        private set

    var debugEnabled: Boolean = false

    var customVariables: Map<String, Any> = emptyMap()

    private val _sentEvents = mutableListOf<String>()
    val sentEvents: List<String>
        get() = synchronized(_sentEvents) { _sentEvents.toList() }

    var fragmentManager: FragmentManager? = null
        private set

    private val _sharedFlowClosingForm = MutableSharedFlow<ClosingFormData>(extraBufferCapacity = 16)
    val sharedFlowClosingForm: SharedFlow<ClosingFormData> = _sharedFlowClosingForm.asSharedFlow()

    fun initialize(context: Context, appId: String?) {
        this.appId = appId
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /** Records the event and counts it for the campaigns, which keep their counts per app id. */
    fun sendEvent(context: Context, event: String) {
        synchronized(_sentEvents) { _sentEvents.add(event) }
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val key = "${appId.orEmpty()}:$event"
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    fun resetCampaignData(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
        synchronized(_sentEvents) { _sentEvents.clear() }
    }

    fun loadFeedbackForm(
        formId: String,
        screenshot: Any? = null,
        theme: Any? = null,
        callback: LorroviaFormCallback? = null
    ) {
        if (formId.isBlank()) {
            callback?.formLoadFail()
            return
        }
        callback?.formLoadSuccess(FeedbackFormFragment.newInstance(formId))
    }

    internal fun onFormClosed(formType: FormType, feedbackResult: FeedbackResult?) {
        _sharedFlowClosingForm.tryEmit(ClosingFormData(formType, feedbackResult))
    }
}
