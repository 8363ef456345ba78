/*
 * Renders one store product as a card row in a BetterRecyclerView and routes taps on it. The
 * constructor sets full-width layout params, inflates the binding and styles the image holder.
 * update then fills the image and text from the item's SmallItem details and installs a click
 * listener. A tap goes through handleItemClick, which logs an analytics event first and then opens
 * the website or screen matching the item's link.
 */
package com.seldavan.enecoapp.selfservice.store.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.consumption.solarsimulation.SolarIntakeActivity
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity
import com.seldavan.enecoapp.databinding.ViewStoreItemBinding
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageActivity
import com.seldavan.enecoapp.heatpump.product.HeatPumpProductActivity
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput.Item
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.analytics.countEvent
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.drawables.Radius
import com.seldavan.enecoapp.util.drawing.PathRadius
import com.seldavan.enecoapp.util.viewer.IntentHelper

class StoreItemView(context: Context, attributeSet: AttributeSet? = null): RelativeLayout(context, attributeSet), BetterRecyclerView.ItemView<Item> {

	companion object {

		/**
		 * Rounds every corner of the given Radius by 8 dp, converted for this context; it serves
		 * as the configuration block for the image holder background.
		 */
		private fun applyCornerRadius(context: Context, radius: Radius) {
			radius.allCorners(8f.toDip(context))
		}

		/**
		 * Analytics runs before navigation, so every click is counted even when no screen opens.
		 * Apart from Url, each branch needs the view's context to be an Activity and silently does
		 * nothing otherwise. Links not matched below reach the Unit branch and get only the
		 * analytics event.
		 */
		private fun handleItemClick(item: Item, view: StoreItemView) {
			// MitaNex opens get their own analytics event; every other link reports the product
			// name from clickEvent instead.
			when (item.link) {
				Item.Link.MitaNex -> view.context.countEvent("hp_offers_open")
				else -> view.context.countEvent("enecohome_select_product", Bundle().apply { putString("product", item.clickEvent) })
			}
			when (val link = item.link) {
				is Item.Link.Url -> IntentHelper.openWebsite(view.context, Uri.parse(link.url))
				Item.Link.PieceOfSun -> (view.context as? Activity)?.let {
					val intent = StukjeZonProductPageActivity.getIntent(it, PieceOfSunCommonViewModel.FlowType.SALES)
					it.startActivity(intent)
				}
				Item.Link.BoilerComfort -> (view.context as? Activity)?.let {
					it.startActivity(Intent(it, BoilerComfortIntroActivity::class.java))
				}
				Item.Link.Afco -> (view.context as? Activity)?.let {
					it.startActivity(ComposeActivity.createIntent(view.context, NavigationRoute(NavigationRoutes.afco.destination)))
				}
				Item.Link.SolarPanels -> (view.context as? Activity)?.let {
					it.startActivity(Intent(it, SolarIntakeActivity::class.java))
				}
				Item.Link.Tips -> (view.context as? Activity)?.let {
					BreakdownAdvicesActivity.start(it, BreakdownCategoryType.STANDBY)
				}
				Item.Link.MitaNex -> (view.context as? Activity)?.let {
					it.startActivity(Intent(it, MitaNexProductPageActivity::class.java))
				}
				Item.Link.HeatPump -> (view.context as? Activity)?.let {
					// A HeatPump click therefore logs two events: the product-select event from
					// the first when and this one.
					sendEvent("heatpump_offers_open")
					it.startActivity(HeatPumpProductActivity.getIntent(it))
				}
				else -> Unit
			}
		}
	}

	init {
		// Runs before the binding is inflated and gives each row full parent width, content height
		// and a 10 dp gap above it.
		layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
			topMargin = 10f.toDip(context)
		}
	}

	private val binding = ViewStoreItemBinding.inflate(context.layoutInflater, this)

	/**
	 * This block must stay below the binding property, because Kotlin runs property initializers
	 * and init blocks in textual order; placed above it, binding would not be set yet.
	 */
	init {
		binding.image.corners = setOf(PathRadius.TOP_RIGHT, PathRadius.TOP_LEFT)
		binding.imageHolder.background = DrawableBuilders.drawable(getColor(R.color.panel_bg)) { applyCornerRadius(context, this) }
		binding.imageHolder.elevation = 5f.toDip(context).toFloat()
	}

	override fun update(item: Item, position: Int?) {
		// Precondition: item.details must be a SmallItem, or this cast throws ClassCastException.
		val details = item.details as Item.Details.SmallItem
		binding.image.setImageDrawable(details.image?.drawable(context))
		binding.title.text = details.title
		binding.subTitle.text = details.subtitle
		binding.promotion.text = details.promotion
		// Hides the label when there is no promotion, so a recycled row never keeps showing an
		// empty promotion area.
		binding.promotion.isVisible = details.promotion != null
		// The listener is replaced on every update, so a recycled view opens the item it currently
		// shows rather than an earlier one.
		setClickListenerAvoidingDoubleClicks { handleItemClick(item, this) }
	}

}
