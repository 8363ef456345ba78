/*
 * A placeholder tile view that inflates the empty-tile layout into itself, fills its background
 * with the panel colour and pads every side by 16f converted with toDip.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.common.extensions.toDip

class EmptyTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    init {
        inflate(R.layout.view_empty_tile)
        setBackgroundColor(getColor(R.color.panel_bg))
        val padding = 16f.toDip(context)
        setPadding(padding, padding, padding, padding)
    }
}
