/*
 * Adapts a shared onboarding pager and its page view models (terms, choose moment, confirm,
 * configuration) to LiveData for an Android screen. The pager is built first, on viewModelScope.
 * Each page view model is then fetched lazily from the pager, so it is created only when its
 * output or a handler that uses it is first touched. The chooser's days and times are turned into
 * ChooseMomentItem rows whose tag keeps the source object, and the selection handler routes each
 * row back by that tag. One-shot results of the final submit reach the UI through the action
 * LiveData.
 */
package com.seldavan.enecoapp.mitanex.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexChooseMomentCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding.MitaNexOnboardingCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewModelImpl
import com.seldavan.enecoapp.shared.core.formatting.epochMilliseconds
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDate

class MitaNexOnboardingViewModel(private val appModel: AppModel, private val mitaNexType: MitaNexType?) : ViewModel() {

    /**
     * The pager owns page position and confirmation data, and is scoped to viewModelScope so its
     * work ends when this ViewModel is cleared.
     */
    internal val onboardingViewModel: MitaNexPageViewCommonViewModel =
        MitaNexPageViewModelImpl(appModel, viewModelScope, mitaNexType)
    val onboardingOutput = onboardingViewModel.output.asLiveData()

    private val termsViewModel: MitaNexOnboardingCommonViewModel by lazy {
        onboardingViewModel.mitaNexOnboardingTermsViewModel()
    }

    private val chooseMomentViewModel: MitaNexChooseMomentCommonViewModel by lazy {
        onboardingViewModel.mitaNexOnboardingChooseMomentViewModel()
    }

    private val confirmViewModel: MitaNexConfirmCommonViewModel by lazy {
        onboardingViewModel.mitaNexOnboardingConfirmViewModel()
    }

    private val configurationViewModel: MitaNexChooseConfigurationViewModel by lazy {
        onboardingViewModel.mitaNexOnboardingChooseConfigurationViewModel()
    }

    /**
     * Values are written with postValue from coroutines; the UI reads them through the read-only
     * action property.
     */
    internal val _action = MutableLiveData<Action>()

    /**
     * The tag holds the original Day or Time object; onChooseMomentItemSelected acts only on those
     * two types and ignores any other tag.
     */
    data class ChooseMomentItem(
        val text: AttributedText,
        val isSelected: Boolean,
        val isEnabled: Boolean,
        val tag: Any
    )

    sealed class Action {
        data class ShowErrorDialog(val text: String) : Action()

        data class NavigateToConfirmation(val data: MitaNexPageViewCommonViewModel.ConfirmationData) : Action()

        object ShowConfirmationToast : Action()
    }

    val action: LiveData<Action>
        get() = _action

    /**
     * Unlike the lazy outputs, each read of this getter builds a new LiveData from the confirm
     * output flow, so an observer should keep the instance it received.
     */
    val confirmOutput
        get() = confirmViewModel.output.asLiveData()

    val termsOutput by lazy {
        termsViewModel.output.asLiveData()
    }

    val configurationOutput by lazy {
        configurationViewModel.output.asLiveData()
    }

    fun onTermsChecked() = termsViewModel.onTermsChecked()

    fun sendTermsEvent() = termsViewModel.sendTermsEvent()

    fun onContinueButtonClicked() {
        // The pager moves on; only the submit on the last page reports true, and then the submit
        // state decides between the error toast and the confirmation.
        onboardingViewModel.nextWithCompletion { submitted ->
            if (submitted) viewModelScope.launch {
                // Both values are single snapshots taken with first(). An Error loading state wins
                // over confirmation data, and if neither applies, nothing is posted.
                val loadingState = onboardingViewModel.output.first().nextButtonLoadingState
                val confirmationData = onboardingViewModel.confirmationData.first()
                if (loadingState is CommonLoadingState.Error) {
                    _action.postValue(Action.ShowErrorDialog(loadingState.error))
                } else if (confirmationData != null) {
                    _action.postValue(
                        if (onboardingViewModel.isInEditFlow) Action.ShowConfirmationToast
                        else Action.NavigateToConfirmation(confirmationData)
                    )
                }
            }
        }
    }

    // Two-letter weekday label: 2021-01-03 is a Sunday, so adding the ISO day number lands on the wanted weekday.
    private fun format(week: DayOfWeek): String {
        // For example, MONDAY has value 1, which gives 2021-01-04, and SUNDAY has value 7, which
        // gives 2021-01-10. The weekday name is then cut to its first two characters, lowercased
        // and given a capital first letter, so an English "Monday" becomes "Mo".
        val date = "2021-01-03".toLocalDate().plus(week.value, DateTimeUnit.DAY)
        val locale = Locale.getDefault()
        return SimpleDateFormat("EEEE", locale)
            .format(Date(date.epochMilliseconds))
            .substring(0, 2)
            .lowercase(locale)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    /**
     * Falls back to 0 before the pager has emitted, so a back press at that point counts as being
     * on the first page.
     */
    private val currentPageIndex: Int
        get() = onboardingOutput.value?.page?.index ?: 0

    val chooseMomentTitleOutput by lazy {
        // Null chooser output is skipped, and distinctUntilChanged keeps the title from
        // re-emitting when only the days or times changed.
        chooseMomentViewModel.output.filterNotNull().map {
            it.title
        }.distinctUntilChanged().asLiveData()
    }

    val chooseMomentBodyOutput by lazy {
        chooseMomentViewModel.output.filterNotNull().map {
            it.body
        }.distinctUntilChanged().asLiveData()
    }

    val chooseMomentDaysOutput by lazy {
        // Day rows are always built as enabled; only time rows can be disabled.
        chooseMomentViewModel.output.filterNotNull().map { output ->
            output.days.map {
                ChooseMomentItem(
                    AttributedText.Text(format(it.weekDay)),
                    it.isSelected,
                    true,
                    it
                )
            }
        }.asLiveData()
    }

    val chooseMomentTimesOutput by lazy {
        // A null times list gives an empty list. A disabled slot keeps the same "from / - / to"
        // text but is shown in dark grey with a strikethrough.
        chooseMomentViewModel.output.filterNotNull().map { output ->
            output.times?.map {
                ChooseMomentItem(
                    if (it.isEnabled) AttributedText.Text("${it.from}\n-\n${it.to}") else {
                        AttributedText.Text(
                            "${it.from}\n-\n${it.to}",
                            AttributedText.Attribute.Color(colorDefinition.darkGreyText()),
                            AttributedText.Attribute.Strikethrough()
                        )
                    },
                    isSelected = it.isSelected,
                    isEnabled = it.isEnabled,
                    tag = it
                )
            } ?: listOf()
        }.asLiveData()
    }

    fun onConfigurationClicked(configuration: MitaNexMoment.Configuration) {
        // The configuration view model receives the choice before the pager is told to advance.
        viewModelScope.launch {
            configuration.let {
                configurationViewModel.next(it)
                onboardingViewModel.next()
            }
        }
    }

    fun onEditMomentClicked() {
        confirmViewModel.editSelectedMoment()
    }

    fun onChooseMomentItemSelected(selectedItem: ChooseMomentItem) {
        // Disabled items are ignored. A day is selected inside a coroutine, while a time is
        // selected directly.
        if (selectedItem.isEnabled) {
            when (val moment = selectedItem.tag) {
                is MitaNexChooseMomentCommonViewModel.Output.Day -> {
                    viewModelScope.launch {
                        chooseMomentViewModel.selectDay(moment)
                    }
                }
                is MitaNexChooseMomentCommonViewModel.Output.Time -> {
                    chooseMomentViewModel.selectTime(moment)
                }
            }
        }
    }

    /**
     * Returns false on the first page, so the caller knows the press was not consumed; on any
     * other page it steps the pager back and returns true.
     */
    fun onBackButtonClicked(): Boolean =
        if (currentPageIndex == 0) {
            false
        } else {
            onboardingViewModel.previous()
            true
        }
}
