/*
 * Shows and edits the building part of an ElmeVel profile through three selectors: building type,
 * living area and construction period. setViewModel fills the selector item lists from the view
 * model and then observes its profile. Each new profile, from there or from the elmeVel setter, is
 * turned into selections by updateView, which then calls profileLoaded. Reading editedProfile
 * works the other way: it takes the current selections and copies them into the loaded profile, or
 * into an empty one.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.domain.createSpinnerItem
import com.seldavan.enecoapp.databinding.ViewElmeVelBuildingBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.ConstructionPeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApartmentType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

class ElmeVelBuildingPageView(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs), ElmeVelPage {

    /**
     * A null assignment leaves the current selections on screen; only a non-null profile refreshes
     * the view.
     */
    override var elmeVel: ElmeVel? = null
        set(value) {
            field = value

            if (value != null) {
                updateView(value)
            }
        }

    /**
     * The getter ignores the backing field and rebuilds the result on every read. The result is
     * null unless all three selectors have a selection of the expected type.
     */
    override var editedProfile: ElmeVel? = null
        get() = populateElmeVel(elmeVel ?: ElmeVel.createEmpty())

    /**
     * Runs after every updateView; the default does nothing.
     */
    override var profileLoaded: () -> Unit = {}
    override var scrollView: NestedScrollView? = null
    override fun isValid() = binding.formLayout.isValid
    override val firstInvalidFormItem: View? get() = binding.formLayout.firstInvalidView
    val binding: ViewElmeVelBuildingBinding =
        ViewElmeVelBuildingBinding.inflate(context.layoutInflater, this, true)

    /**
     * Attaches the view model and lifecycle owner to the binding and registers the selector list
     * observers before the profile observer. The profile observer uses !!, so a null emission
     * throws.
     */
    fun setViewModel(viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        setupSelectors(viewModel, lifecycleOwner)
        viewModel.elmeVel.observe(lifecycleOwner) { elmeVel ->
            updateView(elmeVel!!)
        }
    }

    /**
     * Each emission replaces a selector's whole item list.
     */
    private fun setupSelectors(viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner) {
        // Building type
        viewModel.buildingTypeValues.observe(lifecycleOwner) { list ->
            binding.buildingType.items = list
        }

        // Construction period
        viewModel.constructionPeriodValues.observe(lifecycleOwner) { list ->
            binding.constructionYear.items = list
        }

        // Living area
        viewModel.livingAreaValues.observe(lifecycleOwner) { list ->
            binding.area.items = list
        }
    }

    /**
     * Returns ApartmentType.UNKNOWN's code for APARTMENT and null for any other type, so saving a
     * non-apartment building clears apartmentTypeCode.
     */
    private fun getApartmentType(buildingType: BuildingType): String? {
        // Currently only use for type APARTMENT
        return if (buildingType == BuildingType.APARTMENT) {
            ApartmentType.UNKNOWN.code
        } else {
            null
        }
    }

    /**
     * Maps each stored enum to a spinner item. Only the construction period conversion needs the
     * context.
     */
    private fun updateView(elmeVel: ElmeVel) {
        binding.buildingType.selectedItem = elmeVel.building.buildingTypeEnum.createSpinnerItem()
        binding.area.selectedItem = elmeVel.building.livingAreaEnum.createSpinnerItem()
        binding.constructionYear.selectedItem = elmeVel.building.constructionPeriodEnum.createSpinnerItem(context)
        profileLoaded.invoke()
    }

    private fun populateElmeVel(elmeVel: ElmeVel): ElmeVel? {
        // These casts yield null when a spinner has no selection, which reaches the null check
        // below.
        val buildingType = binding.buildingType.selectedItem?.data as? BuildingType
        val livingArea = binding.area.selectedItem?.data as? LivingAreaEnum
        val constructionPeriod = binding.constructionYear.selectedItem?.data as? ConstructionPeriodEnum

        // Ranges are stored by their lower bound, e.g. a living area range 50..74 becomes
        // livingArea = 50. Fields other than these four keep the values of the profile being
        // copied.
        return doIfNotNull(
            elmeVel,
            buildingType,
            livingArea,
            constructionPeriod
        ) { profile, building, area, period ->
            profile.copy(
                building = profile.building.copy(
                    buildingTypeCode = building.code,
                    apartmentTypeCode = getApartmentType(building),
                    livingArea = area.range.first,
                    constructionYear = period.range.first
                )
            )
        }
    }
}
