/*
 * Maps a text style by blending BlackScrim over it with ShapeDefaults.blendOver.
 */
package app.systemui

import app.graphics.ShapeDefaults
import app.graphics.TextStyle
import com.google.accompanist.systemuicontroller.BlackScrim

class BlackScrimColorMapper : (TextStyle) -> TextStyle {

    companion object {
        /**
         * A single shared instance, reachable from Java as a static field.
         */
        @JvmField
        val instance: BlackScrimColorMapper = BlackScrimColorMapper()
    }

    override fun invoke(
        color: TextStyle
    ): TextStyle =
        ShapeDefaults.blendOver(BlackScrim, color)
}
