/*
 * Shows a profile's electric appliances in a FastItemSelector and builds an edited copy of that
 * profile from what the user selected. setViewModel links the two directions: the view model's
 * item list becomes the selector's items, and each profile it emits goes through updateView.
 * updateView tells the view model about a dryer, rebuilds the selection and then calls
 * profileLoaded. Reading editedProfile runs populateElmeVel, which merges the selector's current
 * items into a copy of the profile.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.domain.createFastSelectorItem
import com.seldavan.enecoapp.common.views.FastItemSelector
import com.seldavan.enecoapp.databinding.ViewElmeVelElectricalAppliancesBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.Appliances
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

class ElmeVelElectricalAppliancesPageView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ElmeVelPage {
    val binding: ViewElmeVelElectricalAppliancesBinding =
        ViewElmeVelElectricalAppliancesBinding.inflate(
            context.layoutInflater, this, true
        )

    override var profileLoaded: () -> Unit = {}

    init {
        orientation = VERTICAL
    }

    /**
     * doIfNotNull receives the profile and the selected items together. For example, a selected
     * FREEZER item with count 2 gives freezerCount 2, and with no FREEZER item the count is 0.
     */
    private fun populateElmeVel(baseElmeVel: ElmeVel?): ElmeVel? {
        return doIfNotNull(
            baseElmeVel,
            binding.electricAppliances.getSelectedItems()
        ) { profile, elecAppliances ->
            val freezerCount =
                elecAppliances.find { it.data as ApplianceTypeEnum == ApplianceTypeEnum.FREEZER }?.count ?: 0

            // Only appliances.electric is replaced, so all other profile fields carry over through
            // copy. The electric part is rebuilt from the list of selected appliance types plus
            // the freezer count.
            profile.copy(
                appliances = profile.appliances.copy(
                    electric = profile.appliances.electric.update(
                        elecAppliances.map { it.data as ApplianceTypeEnum },
                        freezerCount
                    )
                )
            )
        }
    }

    // Falls back to the last edited profile when no energy profile has been set
    override var editedProfile: ElmeVel? = null
        get() = populateElmeVel(elmeVel ?: field)

    /**
     * The editedProfile getter reads this first and uses its own backing field only when this is
     * null.
     */
    override var elmeVel: ElmeVel? = null

    /**
     * Passes the view model the current items together with a new dryer item for the given type,
     * marked selected and externalSelectable.
     */
    private fun updateDryerFromElmeVel(
        viewModel: ElmeVelViewModel,
        elecApplianceItems: List<FastItemSelector.Item<ApplianceTypeEnum>>,
        selectedDryer: ApplianceTypeEnum
    ) {
        viewModel.updateSelectedDryerType(
            elecApplianceItems,
            selectedDryer.createFastSelectorItem(context).copy(selected = true, externalSelectable = true)
        )
    }

    private fun updateElectricalAppliances(viewModel: ElmeVelViewModel, profile: ElmeVel) {
        // Generic types are erased, so filterIsInstance checks only for FastItemSelector.Item and
        // does not check the ApplianceTypeEnum argument.
        val itemList =
            binding.electricAppliances.items.filterIsInstance<FastItemSelector.Item<ApplianceTypeEnum>>()

        // The condenser flag is checked before the heat pump flag. If neither flag is set, the
        // view model gets no dryer update.
        if (profile.appliances.electric.condenserDryer) {
            updateDryerFromElmeVel(viewModel, itemList, ApplianceTypeEnum.CONDENSER_DRYER)
        } else if (profile.appliances.electric.heatpumpDryer) {
            updateDryerFromElmeVel(viewModel, itemList, ApplianceTypeEnum.HEATPUMP_DRYER)
        }
        setElectricalAppliancesSelection(profile.appliances)
    }

    private fun updateView(viewModel: ElmeVelViewModel, profile: ElmeVel) {
        updateElectricalAppliances(viewModel, profile)

        // profileLoaded runs only after the selection has been applied, and its default does
        // nothing.
        profileLoaded()
    }

    private fun setElectricalAppliancesSelection(appliances: Appliances) {
        val selectedAppliances = mutableListOf<FastItemSelector.Item<ApplianceTypeEnum>>()

        // Adds one item per electric appliance type, each selected according to isSelected against
        // the profile.
        selectedAppliances.addAll(
            ApplianceTypeEnum.getElectricAppliances()
                .map { it.createFastSelectorItem(context, it.isSelected(appliances)) }
        )

        // dryer items
        val selectedDryer = when {
            // Here the heat pump flag wins over the condenser flag. With neither flag set, the
            // DRYER_SELECTION item is created without a selected argument.
            appliances.electric.heatpumpDryer -> ApplianceTypeEnum.HEATPUMP_DRYER.createFastSelectorItem(
                context,
                true
            )

            appliances.electric.condenserDryer -> ApplianceTypeEnum.CONDENSER_DRYER.createFastSelectorItem(
                context,
                true
            )

            else -> ApplianceTypeEnum.DRYER_SELECTION.createFastSelectorItem(context)
        }

        selectedAppliances.add(selectedDryer)

        //update the combined freezer/refridgerator selection:
        if (appliances.electric.fridgeAndFreezerCount > 0) {
            // The combined fridge/freezer count is stored on the FREEZER item, which is then
            // marked unselected. The item keeps its count and populateElmeVel reads it back
            // as freezerCount. With a count of 0 the item is left as created.
            selectedAppliances.find { it.data == ApplianceTypeEnum.FREEZER }?.apply {
                count = appliances.electric.fridgeAndFreezerCount
                selected = false
            }
        }

        // All items, including the dryer and freezer entries, are handed to the selector in a
        // single call.
        binding.electricAppliances.setMultipleSelectedItems(selectedAppliances)
    }

    /**
     * Validity and the first invalid view both come from formLayout.
     */
    override fun isValid(): Boolean {
        return binding.formLayout.isValid
    }

    override val firstInvalidFormItem: View?
        get() = binding.formLayout.firstInvalidView

    override val scrollView: NestedScrollView?
        get() = binding.nestedScrollView

    val electricAppliances: FastItemSelector
        get() = binding.electricAppliances

    fun setViewModel(
        viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner
    ) {
        // Inside with, electricAppliances and elmeVel resolve to the view model's members rather
        // than this view's properties of the same names. Only binding.electricAppliances refers to
        // this view's selector.
        with(viewModel) {
            electricAppliances.observe(lifecycleOwner) { electricalAppliances ->
                binding.electricAppliances.items = electricalAppliances
            }

            // Non-null is asserted here, so a null emitted by elmeVel throws instead of
            // clearing the view.
            elmeVel.observe(lifecycleOwner) { profile ->
                updateView(viewModel, profile!!)
            }
        }
    }
}
