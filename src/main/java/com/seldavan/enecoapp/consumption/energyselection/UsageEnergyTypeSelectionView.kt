/*
 * A clickable dropdown header that shows the chosen usage energy type and opens a popup of the
 * available types. setProductTypes must run first, since it builds the popup, and until then a
 * click does nothing besides the analytics event. Picking a popup entry restyles the header
 * through selectEnergyType, then calls onEnergyTypeListener, logs a choice event, and finally
 * calls listener, in that order.
 */
package com.seldavan.enecoapp.consumption.energyselection

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.databinding.ViewUsageEnergytypeViewBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType

class UsageEnergyTypeSelectionView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: ViewUsageEnergytypeViewBinding = ViewUsageEnergytypeViewBinding.inflate(context.layoutInflater, this, true)
    private var energyTypePopupMenu: EnergyTypePopupMenu? = null

    var onEnergyTypeListener: ((UsageEnergyType) -> Unit)? = null
    /**
     * Read only inside selectEnergyType, so changing it updates the title on the next selection,
     * not immediately.
     */
    var isHistorical = false
    fun selectEnergyType(energyType: UsageEnergyType) {
        // If the drawable can't be resolved the previous icon stays; SRC_ATOP keeps the icon's
        // shape and replaces its colour with the type's title icon colour.
        energyType.icon.drawable(context)?.run {
            this.colorFilter = PorterDuffColorFilter(
                this@UsageEnergyTypeSelectionView.getColor(energyType.titleIconColor),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.icon.setImageDrawable(this)
        }
        binding.title.apply {
            setTextColor(getColor(energyType.titleTextColor))
            // Historical mode wraps the tab text in the historical string resource; otherwise the
            // tab text is shown as is.
            text = if (isHistorical) {
                context.getString(
                    R.string.l_consumption_type_historical,
                    getString(energyType.tabText)
                )
            } else {
                getString(energyType.tabText)
            }
        }
        binding.arrow.arrowColor = (
            this.getColor(energyType.titleArrowColor)
        )
    }

    fun setProductTypes(productTypes: List<AccountProductType>?, hasRedelivery: Boolean, viewModel: ViewMeterReadingsViewModel) {
        // TOTAL always comes first, then one entry per supported product in input order, with
        // SOLAR last; for example [GAS, ELECTRICITY] with redelivery gives TOTAL, GAS, ENERGY,
        // SOLAR. Other product types and a null list add nothing.
        val energyTypes = mutableListOf(UsageEnergyType.TOTAL)
        productTypes?.forEach { productType ->
            when (productType) {
                AccountProductType.ELECTRICITY -> energyTypes.add(UsageEnergyType.ENERGY)
                AccountProductType.GAS -> energyTypes.add(UsageEnergyType.GAS)
                AccountProductType.WARMTH -> energyTypes.add(UsageEnergyType.WARMTH)
                AccountProductType.TAPWATER -> energyTypes.add(UsageEnergyType.TAPWATER)
                else -> {
                }
            }
        }
        if (hasRedelivery) {
            energyTypes.add(UsageEnergyType.SOLAR)
        }
        // Each call replaces the previous popup and its click handler.
        energyTypePopupMenu = EnergyTypePopupMenu(energyTypes, viewModel).apply {
            onEnergyTypeClicked = {
                selectEnergyType(it)
                onEnergyTypeListener?.invoke(it)
                (context as? BaseActivity)?.run {
                    countEvent(
                        "dropdown_choice",
                        Bundle().apply { putString("choice", it.code) }
                    )
                }
                listener?.selectEnergyType(it)
            }
        }
    }

    var listener: UsageEnergyTypeSelector? = null

    init {
        // Anchored to the title view; it stays inert until setProductTypes has created the popup.
        setOnClickListener {
            energyTypePopupMenu?.show(binding.title)
            (context as? BaseActivity)?.countEvent("dropdown_usage_open")
        }
    }

    /**
     * Second callback for a chosen type, called after onEnergyTypeListener and the analytics
     * event.
     */
    interface UsageEnergyTypeSelector {
        fun selectEnergyType(type: UsageEnergyType)
    }
}
