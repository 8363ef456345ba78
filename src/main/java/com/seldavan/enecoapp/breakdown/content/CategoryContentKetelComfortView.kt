/*
 * Draws the promotional content row: a full-width panel with a title and body over a horizontal
 * two-colour gradient, plus a button that opens a web page. The gradient is built once, when the
 * view is constructed. update then sets the panel background and both texts and replaces the click
 * listener, so a recycled view shows the newly bound item. The page address is not stored in the
 * row but read from remote config when the button is tapped.
 */
package com.seldavan.enecoapp.breakdown.content

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryContentKetelComfortItemBinding
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.viewer.IntentHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CategoryContentKetelComfortView(context: Context) : RelativeLayout(context), BetterRecyclerView.ItemView<CategoryContentItem> {

    private val binding = ViewBreakdownCategoryContentKetelComfortItemBinding.inflate(context.layoutInflater, this)

    init {
        // The row fills the recycler's width, and its height follows the content.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.imageOverlay.background = DrawableBuilders.gradient(
            Color.parseColor("#E8E6F4"),
            Color.parseColor("#C3C6E5"),
            GradientDrawable.Orientation.LEFT_RIGHT
        ) { }
    }

    override fun update(item: CategoryContentItem, position: Int?) {
        setBackgroundColor(getColor(R.color.panel_bg))
        binding.title.text = item.categoryContentItem.title
        binding.body.text = item.categoryContentItem.body

        binding.toKetelComfort.setOnClickListener {
            // Reading the URL inside the listener means the value current at tap time is used, not
            // one captured when the row was bound.
            val url = FirebaseRemoteConfig.getInstance().getString(RemoteConfigKey.KETEL_COMFORT_URL.key)
            val uri = Uri.parse(url)
            IntentHelper.openWebsite(context, uri)
        }
    }
}
