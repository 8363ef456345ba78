/*
 * Android form page where the user picks a household size and the gas appliances in the home, with
 * a "no gas" toggle that clears the appliance choices. setViewModel wires in a view model that
 * supplies the option lists, the loaded profile and whether a gas product exists. Each loaded
 * profile is pushed into the selectors, and then profileLoaded is called. Reading editedProfile
 * copies the profile and merges in the current selections. Both validity and the first invalid
 * item treat the appliance field as satisfied while "no gas" is selected.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.domain.createFastSelectorItem
import com.seldavan.enecoapp.common.extensions.domain.drawableResource
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.form.validation.ValidationResult
import com.seldavan.enecoapp.common.views.FastItemSelector
import com.seldavan.enecoapp.databinding.ViewElmeVelGasAppliancesBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.HouseHoldSizeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.Appliances
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel

class ElmeVelGasAppliancesPageView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ElmeVelPage {

    override var elmeVel: ElmeVel? = null
    override var profileLoaded: () -> Unit = {}
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    val binding = ViewElmeVelGasAppliancesBinding.inflate(context.layoutInflater, this, true)

    init {
        orientation = VERTICAL

        binding.noGas.label.text = getString(R.string.l_breakdown_elmevel_gas_nogas)
        // Constraining all four sides to the selector layout centres the label within it.
        binding.noGas.label.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = binding.noGas.selectorConstraintLayout.id
            rightToRight = binding.noGas.selectorConstraintLayout.id
            topToTop = binding.noGas.selectorConstraintLayout.id
            bottomToBottom = binding.noGas.selectorConstraintLayout.id
        }
        binding.noGas.selector.setOnClickListener {
            selectNoGasSelected(!binding.noGas.selector.isSelected)
        }
    }

    /**
     * A set elmeVel takes precedence; the stored edited profile is only the fallback.
     */
    override var editedProfile: ElmeVel?
        get() = populateElmeVel(elmeVel ?: storedEditedProfile)
        set(value) {
            storedEditedProfile = value
        }

    /**
     * The lambda reads only the first selected person item, and it replaces the gas appliances
     * with every selected appliance.
     */
    private fun populateElmeVel(elmeVel: ElmeVel?) = doIfNotNull(
        elmeVel,
        binding.numberOfPersons.getSelectedItems(),
        binding.gasAppliances.getSelectedItems()
    ) { profile, persons, gasAppliances ->
        val houseHoldSizeEnum = persons.first().data as HouseHoldSizeEnum
        profile.copy(
            houseHold = profile.houseHold.setHouseHoldSize(houseHoldSizeEnum),
            appliances = profile.appliances.copy(
                gas = profile.appliances.gas.update(gasAppliances.map { it.data as ApplianceTypeEnum })
            )
        )
    }

    override val scrollView: NestedScrollView get() = binding.nestedScrollView

    /**
     * While "no gas" is selected, an invalid item in the form is not reported, so the page does
     * not scroll to it.
     */
    override val firstInvalidFormItem: View?
        get() = binding.formLayout.firstInvalidView?.let { formItem ->
            if (binding.noGas.selector.isSelected) null else formItem
        }

    override fun isValid(): Boolean {
        // The appliance field counts as valid if its validation is not Invalid, or if "no gas" is
        // selected.
        val gasAppliancesValid =
            binding.gasAppliances.validate(false) !is ValidationResult.Invalid || binding.noGas.selector.isSelected
        val numberOfPersonsSelected = binding.numberOfPersons.isSelected
        return binding.formLayout.isValid && gasAppliancesValid && numberOfPersonsSelected
    }

    var noGasSelectedListener: () -> Unit = {}

    private var storedEditedProfile: ElmeVel? = null

    fun selectNoGasSelected(selected: Boolean) {
        binding.noGas.selector.isSelected = selected
        // The listener fires on every call, even when the state is unchanged, and before the
        // appliances are cleared.
        noGasSelectedListener()
        if (binding.noGas.selector.isSelected) {
            binding.gasAppliances.deselectAllItems()
        }
    }

    /**
     * This must be called before the page shows any options or loaded data. A null elmeVel
     * emission throws because of the non-null assertion.
     */
    fun setViewModel(viewModel: ElmeVelViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.numberOfAdultValues.observe(lifecycleOwner) { binding.numberOfPersons.items = (it) }
        viewModel.gasAppliances.observe(lifecycleOwner) { binding.gasAppliances.items = (it) }
        viewModel.elmeVel.observe(lifecycleOwner) { updateView(it!!) }
        // Without a gas product, both gas controls are hidden and "no gas" is forced on, which
        // also clears the appliances.
        viewModel.hasGasProduct.observe(lifecycleOwner) { hasGasProduct ->
            binding.gasAppliances.isVisible = hasGasProduct
            binding.noGas.selector.isVisible = hasGasProduct
            if (!hasGasProduct) selectNoGasSelected(true)
        }
    }

    private fun setGasAppliancesSelection(appliances: Appliances) {
        // Each gas appliance type becomes a selector item, marked selected when the given
        // appliances contain it.
        val items = ApplianceTypeEnum.getGasAppliances().map {
            it.createFastSelectorItem(context, it.isSelected(appliances))
        }
        // Without any selected gas appliance the "no gas" option gets selected
        if (items.any { it.selected }) {
            binding.gasAppliances.setMultipleSelectedItems(items)
        } else {
            // "no gas" is selected first, which clears the appliances. The items, none of them
            // selected, are then applied.
            selectNoGasSelected(true)
            binding.gasAppliances.setMultipleSelectedItems(items)
        }
    }

    private fun setHouseHoldSelection(elmeVel: ElmeVel) {
        // If fromNumber gives null for the total people, the current person selection stays
        // unchanged.
        HouseHoldSizeEnum
            .fromNumber(elmeVel.houseHold.totalPeople())
            ?.let { selectedItem ->
                binding.numberOfPersons.setSelectedItem(
                    FastItemSelector.Item(
                        label = selectedItem.stringResource(context),
                        icon = selectedItem.drawableResource(),
                        data = selectedItem,
                        selected = true
                    )
                )
            }
    }

    private fun updateView(elmeVel: ElmeVel) {
        setHouseHoldSelection(elmeVel)
        setGasAppliancesSelection(elmeVel.appliances)
        // Called only after both selections are applied, so listeners see the fully loaded form.
        profileLoaded()
    }
}
