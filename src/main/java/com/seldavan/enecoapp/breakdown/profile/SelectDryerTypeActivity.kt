/*
 * Shows a bottom sheet where the user picks a dryer type, removes the current one, or cancels, and
 * hands the choice back to the launching activity as a result. start passes the current type's
 * enum name; onCreate turns it back into the enum for initButtons, which marks the matching option
 * and wires every button. An option returns RESULT_OK with the new type's name, delete returns
 * INTENT_DRYER_REMOVED as true, and cancel sets no result.
 */
package com.seldavan.enecoapp.breakdown.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.databinding.ActivitySelectDryerTypeBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

class SelectDryerTypeActivity : BaseBottomSheetActivity() {
    companion object {
        /**
         * start always launches with this code, so a result handler can tell this sheet's answer
         * apart by it.
         */
        const val REQUEST_CODE = 101
        /**
         * Used for the incoming current type and the outgoing chosen type; the value is the enum
         * constant's name, not the enum.
         */
        const val INTENT_DRYER_TYPE = "selectDryerTypeActivity.dryerType"
        const val INTENT_DRYER_REMOVED = "selectDryerTypeActivity.dryerRemoved"

        /**
         * A null dryerType stores a null extra, which onCreate reads back as no selection.
         */
        fun start(activity: Activity, dryerType: ApplianceTypeEnum?) {
            activity.startActivityForResult(
                    Intent(
                        activity,
                        SelectDryerTypeActivity::class.java
                    ).apply { putExtra(INTENT_DRYER_TYPE, dryerType?.name) },
                    REQUEST_CODE
            )
        }
    }

    private lateinit var binding: ActivitySelectDryerTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySelectDryerTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        val dryerType = intent.getStringExtra(INTENT_DRYER_TYPE)
        // valueOf throws IllegalArgumentException for a name that is not an ApplianceTypeEnum
        // constant, so the extra must hold a name as start writes it.
        initButtons(dryerType?.let { ApplianceTypeEnum.valueOf(it) })
    }

    private fun initButtons(selectedDryerType: ApplianceTypeEnum?) {
        val customLightSpan = CustomTypeFaceSpan(binding.otherDryerType.getFont(R.font.primary_app_font_light))

        binding.otherDryerType.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.l_breakdown_elmevel_dryer_condens))
        })

        binding.heatpumpDryer.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.l_breakdown_elmevel_dryer_heatpump))
            append(" ")
            // Marks where the info text begins, after the label and the space; for an 8-character
            // label it is 9, so only the info part gets the light font.
            val start = length
            append(getString(R.string.l_breakdown_elmevel_dryer_heatpumpInfo))
            setSpan(customLightSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        when (selectedDryerType) {
            ApplianceTypeEnum.CONDENSER_DRYER -> {
                binding.otherDryerType.isSelected = true
            }
            ApplianceTypeEnum.HEATPUMP_DRYER -> {
                binding.heatpumpDryer.isSelected = true
            }
            else -> {
            }
        }

        // Shown for every value other than DRYER_SELECTION, including null when no type was
        // passed.
        binding.deleteDryer.visibility = if (selectedDryerType != ApplianceTypeEnum.DRYER_SELECTION){
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.otherDryerType.setOnClickListener { finishActivityWithSelectedDryer(ApplianceTypeEnum.CONDENSER_DRYER) }
        binding.heatpumpDryer.setOnClickListener { finishActivityWithSelectedDryer(ApplianceTypeEnum.HEATPUMP_DRYER) }
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        binding.cancel.setOnClickListener { finish() }
        binding.deleteDryer.setOnClickListener {
            Intent().let {
                it.putExtra(INTENT_DRYER_REMOVED, true)
                setResult(RESULT_OK, it)
            }
            finish()
        }
    }

    private fun finishActivityWithSelectedDryer(selectedDryer: ApplianceTypeEnum) {
        Intent().let {
            it.putExtra(INTENT_DRYER_TYPE, selectedDryer.name)
            setResult(RESULT_OK, it)
        }
        finish()
    }
}
