/*
 * Renders one home-screen shortcut tile for a conventional widget and sends taps to the matching
 * screen. update() first lets BaseWidgetTile handle the item. Then, for a ConventionalWidgetItem,
 * it picks a title, icon, analytics screen name and destination by widget type and hands them to
 * handleWidgetType. That method fills the text and image, counts an analytics event and installs
 * the click listener. Taps only act when the view's context is an Activity, and the tile offers
 * only the REMOVE and MOVE overlays.
 */
package com.seldavan.enecoapp.home.conventional

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewHomewidgetConventionalBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.analytics.countEvent

class ConventionalTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {

    private val binding = ViewHomewidgetConventionalBinding.inflate(context.layoutInflater, this, true)

    init {
        // Converts 4 to pixels and applies it equally to all four sides.
        convertToPixels(4f).let { setPadding(it, it, it, it) }
    }

    /**
     * Shared setup for each handled widget type. The default clickCallback just starts
     * targetActivity; callers that need a different route pass their own lambda instead.
     */
    private fun handleWidgetType(
        title: String,
        imageRes: Int,
        screenName: String,
        targetActivity: Class<*>,
        clickCallback: (Activity) -> Unit = { it.startActivity(Intent(it, targetActivity)) }
    ) {
        findViewById<TextView>(R.id.text).text = title
        val drawable = getDrawable(imageRes)
        if (drawable != null) {
            // In a dark theme the icon is tinted white, and in a light theme it keeps its own
            // colours. A missing drawable leaves whatever image was there before.
            if (context.isDarkTheme()) {
                drawable.setTint(getColor(R.color.white))
            }
            findViewById<ImageView>(R.id.image).setImageDrawable(drawable)
        }
        // Runs on every update, so rebinding the same tile counts the event again. The screen name
        // goes into the bundle under the key "value".
        context.countEvent("", Bundle().apply { putString("value", screenName) })
        // The tap is dropped when the context is not an Activity, since both the default start and
        // the custom callbacks need one.
        setClickListenerAvoidingDoubleClicks {
            (context as? Activity)?.let { activity ->
                clickCallback.invoke(activity)
            }
        }
    }

    override fun overlayTypes() = setOf(OverlayType.REMOVE, OverlayType.MOVE)

    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)

        // Other item kinds, and widget types other than the four listed, leave the tile's text,
        // image and click listener as they were.
        if (item is DynamicWidgetItem.ConventionalWidgetItem) {
            when (item.widgetType) {
                WidgetTypeEnum.METER_READINGS -> handleWidgetType(
                    getString(R.string.l_meterReadings_title),
                    R.drawable.tile_meterreadings,
                    Analytics.Screen.READINGS.screenName,
                    ViewMeterReadingsActivity::class.java
                )
                WidgetTypeEnum.INVOICES -> handleWidgetType(
                    Localization.selfService.invoices.title(),
                    R.drawable.tile_nota,
                    Analytics.Screen.INVOICES.screenName,
                    InvoicesActivity::class.java
                )
                WidgetTypeEnum.PRODUCTS -> handleWidgetType(
                    Localization.selfService.products.title(),
                    R.drawable.tile_producten,
                    Analytics.Screen.PRODUCTS.screenName,
                    ProductsActivity::class.java
                )
                WidgetTypeEnum.INTERMEDIATE -> {
                    // With a year-check tab, the tap opens StartActivity's year check, but only if
                    // the current activity already is a StartActivity; otherwise the tap does
                    // nothing. Without that tab, it opens the payment-advice route in
                    // ComposeActivity. Both branches share the interim title and icon but report
                    // different screen names.
                    if (appConfiguration.hasYearCheckTab) {
                        handleWidgetType(
                            Localization.selfService.interim.title(),
                            R.drawable.tile_advice,
                            Analytics.Screen.YEAR_CHECK.screenName,
                            StartActivity::class.java

                        ) {
                            (it as? StartActivity)?.openYearCheck()
                        }
                    } else {
                        handleWidgetType(
                            Localization.selfService.interim.title(),
                            R.drawable.tile_advice,
                            Analytics.Screen.ADVANCE_PAYMENT_OVERVIEW.screenName,
                            ComposeActivity::class.java

                        ) {
                            it.startActivity(
                                ComposeActivity.createIntent(
                                    it,
                                    NavigationRoutes.paymentAdvice
                                )
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Sets the card background to the selector drawable on each call.
     */
    override fun update(selected: Boolean) {
        binding.homeWidgetCard.background = getDrawable(R.drawable.selector_card_homewidget)
    }
}
