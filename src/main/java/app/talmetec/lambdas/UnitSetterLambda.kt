/*
 * Drawing lambda that treats the scope as a ToggleDrawer and draws it with the shared toggle
 * colors and Unit. A scope of any other type fails the cast.
 */
package app.talmetec.lambdas

import render.DrawScope
import render.ToggleDrawer
import render.ToggleRenderer
import render.ToggleStyles

object UnitSetterLambda : ((DrawScope) -> Unit) {
    override fun invoke(drawScope: DrawScope) {
        val properties = ToggleRenderer.properties
        val colors = ToggleStyles.colors
        (drawScope as ToggleDrawer).draw(colors, Unit)
    }
}
