/*
 * A dashboard tile that shows an image with only its top corners rounded, above a body text.
 * setupView installs the clipping outline on the image and then fills both views.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewMitaNexDashboardTileBinding

class MitaNexDashboardTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMitaNexDashboardTileBinding =
        ViewMitaNexDashboardTileBinding.inflate(context.layoutInflater, this, true)

    fun setupView(
        image: Int,
        body: String
    ) {
        binding.mitaNexDashboardTileImage?.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view == null) return

                    // Recomputed on every outline pass. The same value is the pixel overhang and
                    // the corner radius.
                    val radius = 16f.toDip(context)

                    // Extending the outline below the view rounds only the top corners
                    outline?.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
                }
            }
            // Without this, the outline would only shape the shadow and would not clip the image
            // content.
            clipToOutline = true
        }

        binding.mitaNexDashboardTileImage.setImageResource(image)
        binding.mitaNexDashboardTileText.setText(body)
    }
}
