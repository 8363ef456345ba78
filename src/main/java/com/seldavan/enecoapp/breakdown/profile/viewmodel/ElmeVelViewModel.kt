/*
 * Drives a multi-page energy-profile wizard: it tracks the active page, derives each page's title
 * and navigation-button state from that index, and holds the appliance selections shown to the
 * user. Page 0 is a mandate page only when firstPageIsMandatePage is true, page 1 is the first
 * profile page, and the last index is a completion page. The host must set firstPageIsMandatePage
 * and numberOfPages before navigating, because every page check compares against those values.
 * retrieveElmeVel loads or reuses the profile. next() advances or submits it, and the submit
 * result either closes the wizard or moves to the completion page.
 */
package com.seldavan.enecoapp.breakdown.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.createFastSelectorItem
import com.seldavan.enecoapp.common.extensions.domain.createSpinnerItem
import com.seldavan.enecoapp.common.extensions.domain.drawableResource
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.views.FastItemSelector.Item
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import com.seldavan.enecoapp.shared.common.domain.profile.hasGas
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.ConstructionPeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.HouseHoldSizeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ElmeVelViewModel(
    val appModel: AppModel,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Derived on each read, so a numberOfPages of 0 gives -1 and no index matches it.
     */
    private val lastPageIndex: Int
        get() {
            return numberOfPages - 1
        }

    val hasGasProduct: MutableLiveData<Boolean> = MutableLiveData()
    val elmeVel: MutableLiveData<ElmeVel> = MutableLiveData()
    /**
     * Each household size becomes a selector item carrying its own text, icon and enum value as
     * data.
     */
    val numberOfAdultValues: MutableLiveData<List<Item<HouseHoldSizeEnum>>> = MutableLiveData(
        HouseHoldSizeEnum.values().map { item ->
            Item(item.stringResource(contextProvider.context), item.drawableResource(), data = item)
        }
    )
    val buildingTypeValues = MutableLiveData(
        BuildingType.values().map { item -> item.createSpinnerItem() }
    )
    val constructionPeriodValues = MutableLiveData(
        ConstructionPeriodEnum.values().map { item -> item.createSpinnerItem(contextProvider.context) }
    )
    val livingAreaValues = MutableLiveData(
        LivingAreaEnum.values().map { item -> item.createSpinnerItem() }
    )
    val electricAppliances: MutableLiveData<List<Item<ApplianceTypeEnum>>> = MutableLiveData(
        electricApplianceItems()
    )
    val gasAppliances: MutableLiveData<List<Item<ApplianceTypeEnum>>> = MutableLiveData(
        ApplianceTypeEnum.getGasAppliances().map { item ->
            item.createFastSelectorItem(contextProvider.context)
        }
    )
    /**
     * Changed only through updateDisplayState or the firstPageIsMandatePage setter, so the title
     * and button state stay in step with it.
     */
    val activePageIndex: MutableLiveData<Int> = MutableLiveData(0)

    // Without a mandate page the indicator starts counting at page 1
    val indicatorPageIndex = activePageIndex.map { pageIndex ->
        if (firstPageIsMandatePage) pageIndex else pageIndex - 1
    }
    val profilePageTitle: MutableLiveData<Int> = MutableLiveData()
    /**
     * The profile that is submitted; set from the first fetched profile unless the host set it
     * already.
     */
    var editedProfile: ElmeVel? = null
    /**
     * Only the first assignment moves the wizard to its start page, 0 with a mandate page and 1
     * without. Later assignments change the flag but keep the current page.
     */
    var firstPageIsMandatePage = false
        set(value) {
            field = value
            if (!initialized) {
                activePageIndex.value = determineInitialActivePageIndex()
            }
            initialized = true
        }
    /**
     * Re-derives the title and button state, because the last-page checks depend on this count. If
     * no page is active yet, the start page for the current mandate flag is used.
     */
    var numberOfPages = 0
        set(value) {
            field = value
            profilePageTitle.value = pageTitle
            updateDisplayState(activePageIndex.getValueOrDefault(determineInitialActivePageIndex()))
        }
    val navButtonsState = MutableLiveData<NavButtonsState>()
    /**
     * Holds the inverse of the current page's validity, so true means the page has not been
     * reported valid.
     */
    val nextButtonSelected = MutableLiveData(true)
    val submitSuccess = MutableLiveData<Boolean>()

    var editExistingProfile = false
    var initialized = false

    /**
     * Tells the view which loader key to watch: the fetch key until a submit starts.
     */
    val loaderKey: MutableLiveData<String> = MutableLiveData(ENERGY_PROFILE_LOADER_KEY)

    init {
        val dataState = appModel.data
        val account = dataState?.selectedAccount
        // False when there is no data state or no selected account.
        hasGasProduct.value = account?.hasGas ?: false
    }

    private fun determineInitialActivePageIndex() = if (firstPageIsMandatePage) 0 else 1

    /**
     * Compares against index 1 whether or not a mandate page exists.
     */
    private fun isInitialElmeVelPage() = activePageIndex.getValueOrDefault(0) == 1

    private fun isLastPage() = activePageIndex.getValueOrDefault(0) == lastPageIndex

    private fun isMandatePage() = activePageIndex.getValueOrDefault(0) == 0 && firstPageIsMandatePage

    private fun notOnLastPage(): Boolean {
        // Also false on page 1, so the first profile page never counts as a middle page.
        return !isInitialElmeVelPage() && activePageIndex.getValueOrDefault(0) != lastPageIndex
    }

    // The profile is submitted when leaving the page before the last one
    private fun shouldSubmitElmeVel(): Boolean {
        // With 5 pages the last index is 4, so submitting happens when next() is pressed on page
        // 3.
        return activePageIndex.getValueOrDefault(0) == lastPageIndex - 1
    }

    private fun submit() {
        // Does nothing when no profile has been fetched or set.
        editedProfile?.let { elmeVel ->
            sendEventUseCase.execute("energy_profile_save".asSimpleEvent())
            loaderKey.value = ENERGY_PROFILE_SUBMIT_KEY
            submitElmeVel(elmeVel)
        }
    }

    private fun submitElmeVel(elmeVel: ElmeVel) {
        // On success, the submitted profile and the result go to handleElmeVelSubmitResult.
        execute(
            block = { appModel.elmeVelModel.submitElmeVel(elmeVel) },
            key = ENERGY_PROFILE_SUBMIT_KEY,
            success = { handleElmeVelSubmitResult(elmeVel, it) }
        )
    }

    private fun toNextPage(currentPageIndex: Int) {
        // Clamped so repeated calls on the last page stay there.
        updateDisplayState(min(currentPageIndex + 1, lastPageIndex))
        // Each new non-last page starts with the flag set until the page reports itself valid.
        nextButtonSelected.value = !isLastPage()
    }

    fun updateNextButtonDisabledState(currentPageValid: Boolean) {
        nextButtonSelected.value = !currentPageValid
    }

    private fun electricApplianceItems(): List<Item<ApplianceTypeEnum>> {
        return ApplianceTypeEnum.getElectricAppliances().map { item ->
            var fastSelectorItem = item.createFastSelectorItem(contextProvider.context)
            // The dryer keeps its own selection state: its tile is selected from the dryer type
            // choice, not by the click.
            if (ApplianceTypeEnum.isDryer(item)) {
                // The click does not toggle this tile.
                fastSelectorItem = fastSelectorItem.copy(externalSelectable = true)
            }
            fastSelectorItem
        }
    }

    fun updateElectricAppliance(
        items: List<Item<ApplianceTypeEnum>>,
        updatedItem: Item<ApplianceTypeEnum>
    ) {
        // The updated item replaces every item with the same enum value, and the list is re-sorted
        // by each value's order. Items whose data is null sort first.
        electricAppliances.value = (listOf(updatedItem) + items.filterNot { item ->
            item.data == updatedItem.data
        }).sortedBy { item -> item.data?.order }
    }

    fun updateSelectedDryerType(
        items: List<Item<ApplianceTypeEnum>>,
        updatedDryer: Item<ApplianceTypeEnum>
    ) {
        // Every dryer item is dropped before the new one is added, so only one dryer variant stays
        // in the list.
        electricAppliances.value = (listOf(updatedDryer) + items.filterNot { item ->
            item.data?.takeIf { data -> ApplianceTypeEnum.isDryer(data) } != null
        }).sortedBy { item -> item.data?.order }
    }

    private val nextButtonState: NavButtonsState
        get() {
            // The checks run in order. The submit case wins over the others, so with 3 pages page
            // 1 shows the submit button, not the first-page button.
            return when {
                shouldSubmitElmeVel() -> {
                    NavButtonsState.SubmitFromAppliancePage(contextProvider.context)
                }
                isMandatePage() -> NavButtonsState.Mandate(contextProvider.context)
                isInitialElmeVelPage() -> NavButtonsState.InitialElmeVel(contextProvider.context)
                notOnLastPage() -> NavButtonsState.Next(contextProvider.context)
                else -> NavButtonsState.Submit(contextProvider.context)
            }
        }

    private val pageTitle: Int
        get() {
            // Same order as the button state but without the submit case, so the page before the
            // last one keeps the middle-page title.
            return when {
                isMandatePage() -> R.string.l_mandate_authorize_button_title
                isInitialElmeVelPage() -> R.string.l_breakdown_elmevel_living_title
                notOnLastPage() -> R.string.l_breakdown_elmevel_situation
                else -> R.string.l_breakdown_elmevel_complete
            }
        }

    /**
     * The index is set first because both derived values read it.
     */
    private fun updateDisplayState(newPageIndex: Int) {
        activePageIndex.value = newPageIndex
        profilePageTitle.value = pageTitle
        navButtonsState.value = nextButtonState
    }

    fun close() {
        sendEventUseCase.execute("_energy_profileclose".asSimpleEvent())
        // Signals the host to finish, whether or not anything was submitted.
        submitSuccess.value = true
    }

    fun next() {
        // On the page before the last one, the page moves only after the submit succeeds (see
        // handleElmeVelSubmitResult).
        if (shouldSubmitElmeVel()) {
            submit()
        } else {
            toNextPage(activePageIndex.getValueOrDefault(0)!!)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun previous(): Boolean {
        val currentPage = activePageIndex.getValueOrDefault(0)
        // Returns false on pages 0 and 1 and on the completion page, leaving back handling to the
        // caller. Otherwise it steps back one page, never below the start page. For example, page
        // 3 goes to page 2.
        if (currentPage != 0 && currentPage != 1 && !isLastPage()) {
            updateDisplayState(
                max(
                    currentPage - 1,
                    determineInitialActivePageIndex()
                )
            )
            return true
        }
        return false
    }

    fun retrieveElmeVel() {
        // A profile already set is shown at once, without a fetch.
        editedProfile?.let { elmeVel ->
            this.elmeVel.value = elmeVel
        } ?: execute(
            block = { appModel.elmeVelModel.fetchElmeVel(false) },
            success = { handleElmeVelRetrieved(it) },
            key = ENERGY_PROFILE_LOADER_KEY
        )
    }

    private fun handleElmeVelSubmitResult(
        profile: ElmeVel,
        result: NoData
    ) {
        this.elmeVel.value = profile
        // When an existing profile is edited, a success message is shown and the wizard closes. A
        // new profile instead moves on to the completion page.
        if (editExistingProfile) {
            InfoToast.showAsSuccess(
                context = contextProvider.context,
                message = R.string.l_breakdown_elmevel_submit_success
            )
            close()
        } else {
            toNextPage(activePageIndex.getValueOrDefault(0)!!)
        }
    }

    private fun handleElmeVelRetrieved(profile: ElmeVel) {
        // Later fetches update the display but never overwrite the profile being edited.
        if (editedProfile == null) {
            editedProfile = profile
        }
        elmeVel.value = profile
    }

    companion object {
        /**
         * The fetch and the submit run under separate keys so each can drive its own loader.
         */
        const val ENERGY_PROFILE_LOADER_KEY = "elmeVelLoader"
        const val ENERGY_PROFILE_SUBMIT_KEY = "elmeVelSubmit"
    }
}
