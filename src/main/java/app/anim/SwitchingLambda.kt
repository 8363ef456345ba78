/*
 * Holds three composable bodies behind one two-argument invoke, with mode choosing which body runs
 * and how target and label are cast. Every mode first checks the second argument: when its low two
 * bits equal 2 and the composer is skipping, the body is skipped. Otherwise, mode 0 builds a
 * clickable label and mode 1 renders scoped content in the current typography's text style. Mode 2
 * hands timeout, a text style and content to ContentProviders.provide.
 */
package app.anim

import components.StyledContent
import content.ScopedContent
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.LabelContent
import layout.LayoutScope
import material.Typographies
import material.Typography
import runtime.Composer
import runtime.ComposerImpl
import runtime.EmptySlot
import support.ContentProviders
import text.TextStyle

/**
 * Composable content for three call sites, selected by [mode].
 */
class SwitchingLambda(
    @JvmField val timeout: Long,
    @JvmField val target: Any?,
    @JvmField val label: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = first as Composer
                // For example, a value of 6 gives 6 and 3 = 2 and may skip, while 3 or 0 always
                // runs the body.
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = ButtonStyles.contentPadding
                    val colors = ButtonStyles.textColors(timeout, composer, 5)
                    val impl = composer as ComposerImpl
                    val host = target as ActionHost
                    // changed(host) runs on every pass before rememberedValue is read, so a new
                    // host replaces the stored ActionCallback and otherwise the same instance is
                    // reused as onClick.
                    val changed = impl.changed(host)
                    var remembered = impl.rememberedValue()
                    // Create the callback once and reuse it until the host changes
                    if (changed || remembered === EmptySlot.VALUE) {
                        remembered = ActionCallback(host, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    val text = label as String
                    // The label text is wrapped in a composable lambda under a fixed key, so the
                    // same group is matched on each recomposition.
                    android.support.v4.media.session.a_2.g(
                        onClick,
                        colors,
                        ComposableLambdas.composableLambda(-929149933, impl, LabelContent(text, 5)),
                        impl,
                        382,
                    )
                }
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val local = Typographies.localTypography
                    val style = ((composer as ComposerImpl).consume(local) as Typography).textStyle
                    val lambda = label as ComposableLambda
                    val scope = target as LayoutScope
                    // The scope and the caller's lambda are wrapped together, so StyledContent
                    // draws them under the typography's text style.
                    val content = ComposableLambdas.composableLambda(1327513942, composer, ScopedContent(17, scope, lambda))
                    StyledContent.render(timeout, style, content, composer, 384)
                }
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentProviders.provide(timeout, target as TextStyle, label as Function2<*, *, *>, composer, 0)
                }
            }
        }
        return Unit
    }
}
