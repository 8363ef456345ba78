package com.seldavan.enecoapp.breakdown.advice.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.hasItemFor
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.profile.hasElectricity
import com.seldavan.enecoapp.shared.common.domain.profile.hasGas
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.breakdown.getBreakdownDataModel
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice

/**
 * Custom implementation of a [BaseViewModel] that passes down the given [appModel].
 * @param appModel [AppModel] to access current [ModelData].
 * @param backgroundDispatcher dispatcher to execute the real work in the background with.
 * @param scope optional scope passed to [BaseViewModel].
 */
class BreakdownAdvicesViewModel(
    @JvmField val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    val activePageIndex = MutableLiveData<Int>()
    val advices = MutableLiveData<List<BreakdownAdvice>>()
    val categories = MutableLiveData<List<BreakdownCategoryType>>()
    /**
     * Recomputed whenever the advice list changes; an empty list gives zero pages.
     */
    val numberOfPages = advices.map { it.size }
    val analyticsAdviceId = activePageIndex.map {
        val adviceList = advices.getValueOrDefault(emptyList())
        // Throws when the page index is set to null; out-of-range indexes, including -1, give a
        // null id.
        if (adviceList.hasItemFor(it!!)) adviceList[it].id else null
    }
    val randomAdvice = MutableLiveData<Pair<List<BreakdownAdvice>, BreakdownAdvice?>>()
    val advicesVisible = MutableLiveData<Boolean>()

    var selectedCategory: BreakdownCategoryType? = null

    private var category: BreakdownCategoryType? = null

    /**
     * Retrieves all [BreakdownAdvice]s based on the provided filter variables in the given callback.
     * @param selectedCategory the [BreakdownCategoryType] to filter on.
     * @param energyType the [UsageEnergyType] to filter on.
     * @param visibleAdvice the current [BreakdownAdvice] that has to be visible. Optional.
     */
    fun retrieveAdvices(
        selectedCategory: BreakdownCategoryType?,
        energyType: UsageEnergyType?,
        visibleAdvice: BreakdownAdvice?
    ) {
        // When the feature is switched off, nothing is fetched and the advices stay hidden.
        if (!appConfiguration.showBreakdownAdvice) {
            advicesVisible.value = false
            return
        }

        // Stored before fetching; selectedCategory itself is only updated after a successful
        // fetch.
        this.category = selectedCategory

        if (shouldRetrieveAdvices()) {
            // On failure the advices are hidden; on success the list is rebuilt only if model data
            // exists.
            execute(
                { appModel.breakdownModel.getBreakdownAdvices(forceRefresh = false) },
                { advicesVisible.value = false }
            ) {
                appModel.data?.let { data ->
                    updateAdviceList(data, selectedCategory, energyType, visibleAdvice)
                }
            }
        } else {
            advicesVisible.value = false
        }
    }

    /**
     * Saves a positive feedback on a [BreakdownAdvice].
     * @param adviceId the id of the related [BreakdownAdvice].
     */
    fun savePositiveAdvice(adviceId: Int) {
        // The local list is only updated after the save succeeds, so a failed save leaves the
        // thumbs unchanged on the next bind.
        execute({ appModel.breakdownModel.saveUsefulAdvice(adviceId, useful = true) }) {
            updateAdvices(adviceId = adviceId, useful = true)
        }
    }

    /**
     * Saves a negative feedback on a [BreakdownAdvice].
     * @param adviceId the id of the related [BreakdownAdvice].
     */
    fun saveNegativeAdvice(adviceId: Int) {
        execute({ appModel.breakdownModel.saveUsefulAdvice(adviceId, useful = false) }) {
            updateAdvices(adviceId = adviceId, useful = false)
        }
    }

    /**
     * Determines if [BreakdownAdvice] can be retrieved.
     * @return whether or not [BreakdownAdvice]s can be retrieved.
     */
    private fun shouldRetrieveAdvices(): Boolean {
        // Accounts with neither electricity nor gas get no advices, and missing data counts as
        // neither.
        return appModel.data?.selectedAccount?.hasElectricity == true ||
                appModel.data?.selectedAccount?.hasGas == true
    }

    /**
     * Updates the [advices], [advicesVisible] and [randomAdvice] with the parsed [modelData] based on the
     * currently retrieved data.
     * @param modelData containing the data to parse.
     * @param selectedCategory the currently selected category.
     * @param energyType the currently selected [UsageEnergyType].
     * @param visibleAdvice the currently visible advice.
     */
    private fun updateAdviceList(
        modelData: ModelData,
        selectedCategory: BreakdownCategoryType?,
        energyType: UsageEnergyType?,
        visibleAdvice: BreakdownAdvice?
    ) {
        val breakdownModel = modelData.getBreakdownDataModel().filtered(
            category = selectedCategory,
            energyType = energyType?.energyType
        )

        with(breakdownModel.breakdownAdvices) {
            // Solar usage hides advices even when the filter returns some.
            advicesVisible.value =
                breakdownModel.breakdownAdvices.isNotEmpty() &&
                        energyType != UsageEnergyType.SOLAR

            randomAdvice.value =
                when (appConfiguration.label) {
                    // Only the SELDAVAN label passes the model's random value; other labels pass
                    // null.
                    AppLabel.SELDAVAN -> Pair(this, breakdownModel.random)
                    else -> Pair(this, null)
                }

            // Index is -1 when the visible advice is not in the newly filtered list.
            activePageIndex.value =
                if (visibleAdvice == null) 0
                else indexOf(element = visibleAdvice)

            // Set last so observers of the list see the page index and visibility already updated.
            advices.value = this
        }

        this.selectedCategory = selectedCategory

        // Categories come from the unfiltered model, so every category stays selectable regardless
        // of the current filter.
        categories.value = (
            modelData.getBreakdownDataModel()
                .filtered(category = null, energyType = null)
                .adviceCategories
        ).toList()
    }

    /**
     * Updates [advices] with a change to useful or not according to the result of a resolved [BreakdownAdvice].
     * @param adviceId the id of the related [BreakdownAdvice].
     * @param useful marking of the related [BreakdownAdvice].
     */
    private fun updateAdvices(adviceId: Int, useful: Boolean) {
        val mutableAdvices = advices.getValueOrDefault(emptyList())

        with(mutableAdvices) {
            // If the id is not in the current list, for example after a refilter, nothing is
            // emitted.
            find { it.id == adviceId }?.let {
                advices.value =
                    map { advice ->
                        if (advice.id == adviceId) advice.copy(usefulAdvice = useful)
                        else advice
                    }
            }
        }
    }
}
