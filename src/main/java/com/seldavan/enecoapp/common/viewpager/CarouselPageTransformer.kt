package com.seldavan.enecoapp.common.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CarouselPageTransformer(
    private val pageMargin: Int,
    private val pageOffset: Int,
    private val viewPager: ViewPager2,
    private val translationYFactor: Float = 100f,
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageTransformation = abs(position)

        // The shift per position step is one page offset plus a margin on each side, for example
        // 16 * 2 + 40 = 72 pixels.
        val width = pageMargin * 2 + pageOffset

        val borderSize = -width * position

        // In horizontal right-to-left layouts pages run the other way, so the shift is mirrored.
        val translationX = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL &&
            viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            -borderSize
        } else {
            borderSize
        }
        var percentage = 0.5f

        // Translation for percentage
        page.translationY = pageTransformation * translationYFactor

        // Value for movement
        page.translationX = translationX

        when {
            position < -1 -> { // Page is way off-screen before the previous
                page.alpha = percentage
            }

            // Alpha fades linearly from 1 at the centre, for example position 0.3 gives 0.7, and
            // never drops below the 0.5 used off screen.
            position <= 1 -> { // Page is active, moving or the next adjacent page.
                page.alpha = percentage.coerceAtLeast(1 - abs(position))
            }

            else -> { // Page is way off-screen after the next adjacent page
                page.alpha = percentage
            }
        }
    }
}
