/*
 * Adapts a shared TalmeTec state holder into Android LiveData for a multi-step flow: explanation,
 * invoice selection, amount of terms, start date and confirmation. The common view model, built on
 * this view model's baseScope, emits one output object; each step's section is mapped out of it,
 * and text fields are further turned into styled Spannables using the provider's context. User
 * events pass straight through to the common view model, while navigation and payment run as
 * coroutines that receive this view model and the calling Activity.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel

import app.talmetec.confirmPayment
import app.talmetec.navigateTerms
import app.talmetec.nextToConfirm
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.util.toSpannedString
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class TalmeTecViewModel(
    val appModel: AppModel,
    val contextProvider: ContextProvider,
    analyticsEvents: AnalyticsEvents
) : BaseViewModel() {

    /**
     * Shares baseScope, so the common view model's coroutines run in the same scope as the
     * launches below.
     */
    val commonViewModel: TalmeTecCommonViewModelImpl
      = TalmeTecCommonViewModelImpl(
        appModel, this.baseScope, analyticsEvents
    )

    /**
     * Each line calls asLiveData on its own, so every observed section collects the output flow
     * separately rather than sharing one collection.
     */
    val explanation: LiveData<TalmeTecCommonViewModelOutput.Explanation> = commonViewModel.output.asLiveData().map { it.explanation }
    val selectInvoices: LiveData<TalmeTecCommonViewModelOutput.SelectInvoices> = commonViewModel.output.asLiveData().map { it.selectInvoices }
    val amountOfTerms: LiveData<TalmeTecCommonViewModelOutput.AmountOfTerms> = commonViewModel.output.asLiveData().map { it.amountOfTerms }
    val startDate: LiveData<TalmeTecCommonViewModelOutput.StartDate> = commonViewModel.output.asLiveData().map { it.startDate }
    val confirmation: LiveData<TalmeTecCommonViewModelOutput.Confirmation> = commonViewModel.output.asLiveData().map { it.confirmation }

    val chatText: LiveData<Spannable?> = explanation.map { it.titleChatLink.toSpannedString(contextProvider.context) }

    /**
     * Picks the active or inactive button background from buttonEnabled, so the drawable changes
     * whenever the selection state does.
     */
    val buttonColor: LiveData<Drawable?> = selectInvoices.map {
        ContextCompat.getDrawable(contextProvider.context, if (it.buttonEnabled) R.drawable.button_primary_radius_small else R.drawable.button_primary_inactive)
    }
    val text: LiveData<Spannable?> = selectInvoices.map { it.text.toSpannedString(contextProvider.context) }
    /**
     * Starts Idle and is never set inside this class; being public and mutable, it can be changed
     * by code handed this view model.
     */
    val selectInvoicesLoadingState = MutableLiveData<CommonLoadingState>(CommonLoadingState.Idle)

    val terms: LiveData<Spannable?> = amountOfTerms.map { it.terms.toSpannedString(contextProvider.context) }
    val startDateLoadingState = MutableLiveData<CommonLoadingState>(CommonLoadingState.Idle)

    val arrangementStartText: LiveData<Spannable?> = startDate.map {
        // arrangementStarts is nullable, so an absent value yields a null Spannable instead of an
        // empty one.
        it.arrangementStarts?.toSpannedString(contextProvider.context, R.style.TalmeTec_SelectDate_StartText)
    }

    val totalAmount: LiveData<Spannable?> = confirmation.map { it.totalAmountSelectedInvoices.toSpannedString(contextProvider.context) }
    val footerText: LiveData<Spannable?> = confirmation.map { it.footerText.toSpannedString(contextProvider.context) }
    val confirmationLoadingState = MutableLiveData<CommonLoadingState>(CommonLoadingState.Idle)

    fun confirm(activity: Activity) {
        // Returns at once; the top-level suspend function does the work inside baseScope with this
        // view model and the activity.
        baseScope.launch { confirmPayment(this@TalmeTecViewModel, activity) }
    }

    fun nextToConfirm(activity: Activity) {
        // Resolves to the imported two-argument function, not this one-argument member, so it does
        // not recurse.
        baseScope.launch { nextToConfirm(this@TalmeTecViewModel, activity) }
    }

    fun nextToSelectAmountOfTerms(activity: Activity) {
        baseScope.launch { navigateTerms(this@TalmeTecViewModel, activity) }
    }

    /**
     * Only forwards the event; any handling of content and step happens in the common view model.
     */
    fun onButtonClicked(content: String, step: TalmeTecCommonViewModel.Step) {
        commonViewModel.onButtonClicked(content, step)
    }

    fun onLinkClicked(content: String, step: TalmeTecCommonViewModel.Step) {
        commonViewModel.onLinkClicked(content, step)
    }

    fun onStep(step: TalmeTecCommonViewModel.Step) {
        commonViewModel.onStep(step)
    }

    companion object {
        /**
         * Nothing shown assigns it, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var talmeTecViewModel: TalmeTecViewModel
    }
}
