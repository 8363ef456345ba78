/*
 * Shows a home-widget preview for conventional self-service widgets, picking a localized title and
 * an icon from the item's widget type. The shared layout is inflated once at construction into the
 * base content container. Each update call then rewrites its text and image views in place.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum

internal class ConventionalPreviewWidget(context: Context) : BasePreviewWidget(context) {

    init {
        // The layout is not attached on inflate because the next line adds it to the content
        // container explicitly.
        val view = inflate(R.layout.view_homewidget_conventional, attachToRoot = false)
        binding.content.addView(view)
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        // The safe cast turns any other DynamicWidgetItem subtype into null. Null falls to the
        // outer else, so those items leave the views unchanged.
        when (val widgetItem = (item as? DynamicWidgetItem.ConventionalWidgetItem)) {
            is DynamicWidgetItem.ConventionalWidgetItem -> {
                // Only these four types set text and icon. Any other WidgetTypeEnum value keeps
                // whatever the views last showed: either the layout's defaults or an earlier
                // update's values.
                when (widgetItem.widgetType) {
                    WidgetTypeEnum.METER_READINGS   -> {
                        findViewById<TextView>(R.id.text).setText(L.selfService.readings.title())
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_widget_meterreadings)
                    }
                    WidgetTypeEnum.INVOICES         -> {
                        findViewById<TextView>(R.id.text).setText(L.selfService.invoices.title())
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_widget_invoices)
                    }
                    WidgetTypeEnum.PRODUCTS         -> {
                        findViewById<TextView>(R.id.text).setText(L.selfService.products.title())
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_widget_products)
                    }
                    WidgetTypeEnum.INTERMEDIATE     -> {
                        findViewById<TextView>(R.id.text).setText(L.selfService.interim.title())
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_widget_intermediate)
                    }
                    else                            -> Unit
                }
            }
            else                             -> Unit
        }
    }

}
