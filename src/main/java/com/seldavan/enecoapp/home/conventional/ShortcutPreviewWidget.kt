/*
 * Shows a fixed preview of four coloured shortcut tiles that can serve as a recycler item. The
 * colours are applied once at construction, and update() leaves the view as it is.
 */
package com.seldavan.enecoapp.home.conventional

import android.content.Context
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewShortcutPreviewWidgetBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class ShortcutPreviewWidget
@JvmOverloads
constructor(
    context: Context
) : RelativeLayout(context), BetterRecyclerView.ItemView<DynamicWidgetItem> {

    private val binding = ViewShortcutPreviewWidgetBinding.inflate(context.layoutInflater, this, true)

    init {
        // tiles and colors both hold four entries in the same order, so forEachIndexed gives tile
        // N the 6-dip rounded drawable built from colour N. Adding a colour without adding a tile
        // would throw an index error.
        val tiles = listOf(binding.tile1, binding.tile2, binding.tile3, binding.tile4)
        val colors = listOf(
            getColor(R.color.short_preview_tile1),
            getColor(R.color.short_preview_tile2),
            getColor(R.color.short_preview_tile3),
            getColor(R.color.short_preview_tile4)
        ).map {
            DrawableBuilders.drawable(it) {
                allCorners(6f.toDip(context))
            }
        }

        colors.forEachIndexed { index, d ->
            d.let { tiles[index].background = it }
        }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
