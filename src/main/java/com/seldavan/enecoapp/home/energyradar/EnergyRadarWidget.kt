/*
 * A dashboard tile for the energy radar, built on BaseWidgetTile. It inflates the tile layout into
 * itself, registers the move and remove overlays listed by overlayTypes through addOverlay, and
 * pads itself by 4 units converted to pixels. A tap logs an analytics event and then opens
 * ComposeActivity at the energy radar product route.
 */
package com.seldavan.enecoapp.home.energyradar

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewEnergyRadarTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.core.component.KoinComponent

class EnergyRadarWidget(
        context: Context, attrs: AttributeSet? = null,
        onRemoveClickListener: (DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener), KoinComponent {
    override fun overlayTypes(): Set<OverlayType> = setOf(OverlayType.MOVE, OverlayType.REMOVE)

    /**
     * Inflated with attachToParent true, so the tile layout becomes this view's child.
     */
    private val binding = ViewEnergyRadarTileBinding.inflate(context.layoutInflater, this, true)

    init {
        addOverlay(this)

        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)

        // The event is sent before the activity starts, so it is logged even if the launch throws.
        setOnClickListener {
            sendEvent("energyradar_dashboard_tile")
            context.startActivity(ComposeActivity.createIntent(context, NavigationRoutes.energyRadarProduct))
        }
    }
}
