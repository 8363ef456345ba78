/*
 * Runs a multi-page profile wizard: an inflated layout holds pages in a view flipper, and
 * setViewModel binds them to an ElmeVelViewModel and wires up the buttons. The view model's
 * activePageIndex decides which flipper child is shown, and each change also sends an analytics
 * event. Next validates the active page first, copies that page's edited profile onto every
 * ElmeVelPage, then advances. Every form selection re-runs the check on the active page so the
 * Next styling stays current, and a click-eating overlay is shown while a loading state is active.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import androidx.core.view.iterator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.NavButtonsState
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.scrollTo
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.ElmeVelPagesBinding
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ElmeVelPages(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), KoinComponent {
    /**
     * Passing true attaches the inflated layout's root to this FrameLayout, so the binding's views
     * are this view's content.
     */
    private val binding = ElmeVelPagesBinding.inflate(context.layoutInflater, this, true)
    private val sendEventUseCase: SendEventUseCase by inject()

    val close: ImageView
        get() = binding.close

    val electricalAppliancesPage: ElmeVelElectricalAppliancesPageView
        get() = binding.electricalAppliancesPage

    fun setViewModel(
        viewModel: ElmeVelViewModel,
        mandateViewModel: MandateDetailCommonViewModel,
        lifecycleOwner: LifecycleOwner,
        shouldAskForMandate: Boolean
    ) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        viewModel.loaderKey.observe(lifecycleOwner, Observer { binding.elmeVelLoader.key = it })
        viewModel.firstPageIsMandatePage = shouldAskForMandate
        if (shouldAskForMandate) {
            binding.mandatePage.setViewModel(mandateViewModel, lifecycleOwner)
        }
        // Runs before the pages below receive the view model, so their selection and profileLoaded
        // callbacks are already assigned when they are bound.
        setupNextButtonEnabledDisabledListener(viewModel, lifecycleOwner)
        binding.buildingPage.setViewModel(viewModel, lifecycleOwner)
        binding.electricalAppliancesPage.setViewModel(viewModel, lifecycleOwner)
        binding.gasAppliancesPage.setViewModel(viewModel, lifecycleOwner)
        // Counts every flipper child, including the mandate page when shouldAskForMandate is
        // false.
        viewModel.numberOfPages = binding.viewFlipper.childCount
        // The indicator can show fewer pages than numberOfPages; see getIndicatorChildCount.
        binding.indicator.numberOfPages = (
            getIndicatorChildCount(shouldAskForMandate, viewModel.editExistingProfile)
        )
        initButtons(viewModel, lifecycleOwner)
        // Each emission of elmeVel copies editedProfile onto all pages; while editedProfile is
        // null the emission is ignored.
        viewModel.elmeVel.observe(lifecycleOwner, Observer {
            val editedProfile = viewModel.editedProfile ?: return@Observer
            setEditedProfileOnAllPages(editedProfile)
        })
    }

    /**
     * An unset index falls back to page 0. Pages that are not an ElmeVelPage leave the Next
     * state unchanged.
     */
    private fun checkCurrentPageValid(viewModel: ElmeVelViewModel) {
        val page = binding.viewFlipper[viewModel.activePageIndex.getValueOrDefault(0)]
        if (page is ElmeVelPage) {
            viewModel.updateNextButtonDisabledState(page.firstInvalidFormItem == null)
        }
    }

    /**
     * Starts from the child count, subtracts one without a mandate page and one more in edit mode,
     * e.g. five children with no mandate in edit mode gives 5 - 1 - 1 = 3.
     */
    private fun getIndicatorChildCount(askForMandate: Boolean, editMode: Boolean) =
        (if (askForMandate) {
            binding.viewFlipper.childCount
        } else {
            binding.viewFlipper.childCount - 1
        }).let { if (editMode) it - 1 else it }

    private fun initButtons(viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner) {
        binding.nextButton.run {
            setOnClickListener {
                // Same lookup as checkCurrentPageValid, with index 0 when activePageIndex has no
                // value.
                val page = binding.viewFlipper[viewModel.activePageIndex.getValueOrDefault(0)]
                if (page is ElmeVelPage) {
                    // The result is not used. The call is kept for whatever the page does while
                    // validating, and the verdict comes from firstInvalidFormItem.
                    page.isValid()
                    val firstInvalidFormItem = page.firstInvalidFormItem
                    viewModel.updateNextButtonDisabledState(firstInvalidFormItem == null)
                    if (firstInvalidFormItem == null) {
                        // The view model's profile is taken from the page before it is pushed to
                        // the other pages, so later pages start from the answers given so far.
                        viewModel.editedProfile = page.editedProfile
                        viewModel.editedProfile?.let { setEditedProfileOnAllPages(it) }
                        viewModel.next()
                        // Re-checks after next() so the Next state reflects the page now at
                        // activePageIndex rather than the one just left.
                        checkCurrentPageValid(viewModel)
                    } else {
                        // Nothing scrolls when the page has no scroll view.
                        page.scrollView?.scrollTo(firstInvalidFormItem)
                    }
                }
            }
        }
        binding.submitButton.setOnClickListener { viewModel.close() }
        binding.previousButton.setOnClickListener { viewModel.previous() }
        viewModel.navButtonsState.observe(lifecycleOwner, Observer { styleButtons(it) })
        // The analytics event is sent before the flipper switches, for the index being shown.
        viewModel.activePageIndex.observe(lifecycleOwner, Observer { page ->
            countAnalyticsEvent(page)
            binding.viewFlipper.activePage = page
        })
        // Consumes clicks so nothing underneath the loader can be tapped
        binding.loaderHolder.setOnClickListener { }
        viewModel.uiState.observe(lifecycleOwner, Observer {
            // Only these two loader keys control the overlay; states with other keys leave its
            // visibility as it was.
            if (it.key == "elmeVelLoader" || it.key == "elmeVelSubmit") {
                binding.loaderHolder.visibility = if (it is UIState.Loading) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Maps the shown page's type to an event name; any other child type sends no event.
     */
    private fun countAnalyticsEvent(index: Int) {
        val activeView = binding.viewFlipper[index]
        val event = when (activeView) {
            is ProfileMandatePage -> "energy_profile_start"
            is ElmeVelBuildingPageView -> "energy_profile_step1_house"
            is ElmeVelGasAppliancesPageView -> "energy_profile_step2_household"
            is ElmeVelElectricalAppliancesPageView -> "energy_profile_step3_appliances"
            is ProfileSummaryPage -> "energy_profile_complete"
            else -> null
        }?.asSimpleEvent()
        event?.let { sendEventUseCase.execute(it) }
    }

    /**
     * Points every form selection on the building, gas and electrical pages at
     * checkCurrentPageValid, so the Next state is recomputed after each change.
     */
    private fun setupNextButtonEnabledDisabledListener(viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.nextButtonSelected.observe(lifecycleOwner, Observer {
            binding.nextButton.isSelected = it
        })

        // One lambda is shared by both pages that report a loaded profile.
        val onProfileLoaded = {
            checkCurrentPageValid(viewModel)
        }
        binding.buildingPage.profileLoaded = onProfileLoaded
        binding.electricalAppliancesPage.profileLoaded = onProfileLoaded

        binding.buildingPage.binding.buildingType.onItemSelected = { checkCurrentPageValid(viewModel) }
        binding.buildingPage.binding.area.onItemSelected = { checkCurrentPageValid(viewModel) }
        binding.buildingPage.binding.constructionYear.onItemSelected = { checkCurrentPageValid(viewModel) }
        binding.gasAppliancesPage.binding.numberOfPersons.onItemSelected = { checkCurrentPageValid(viewModel) }
        // The selected item passed in tells whether the appliance was picked or unpicked; only a
        // pick affects the no-gas choice.
        binding.gasAppliancesPage.binding.gasAppliances.onItemSelected = {
            checkCurrentPageValid(viewModel)
            // Picking a gas appliance clears the "no gas" choice
            if (it.selected) {
                binding.gasAppliancesPage.selectNoGasSelected(false)
            }
        }
        // Toggling "no gas" only re-validates; it does not change the appliance selections here.
        binding.gasAppliancesPage.noGasSelectedListener = { checkCurrentPageValid(viewModel) }
        binding.electricalAppliancesPage.binding.electricAppliances.onItemSelected = { checkCurrentPageValid(viewModel) }
    }

    /**
     * Next and submit always have opposite visibility, so exactly one of them is shown.
     */
    private fun styleButtons(navButtonsState: NavButtonsState) {
        binding.run {
            // nextButtonText is looked up through getString on this view, so the state carries a
            // resource reference and not the label text.
            nextButton.buttonLabel = getString(navButtonsState.nextButtonText)
            previousButton.visibility = if (navButtonsState.prevButtonVisible) View.VISIBLE else View.GONE
            nextButton.visibility = if (!navButtonsState.submitButtonVisible) View.VISIBLE else View.GONE
            submitButton.visibility = if (navButtonsState.submitButtonVisible) View.VISIBLE else View.GONE
            bottomNavigation.visibility = if (navButtonsState.bottomNavigationVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Children that are not ElmeVelPage, such as any non-form page, keep their state.
     */
    private fun setEditedProfileOnAllPages(editedProfile: ElmeVel) {
        for (page in binding.viewFlipper) {
            if (page is ElmeVelPage) page.editedProfile = editedProfile
        }
    }
}
