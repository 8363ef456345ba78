/*
 * Packages a composable call with four captured arguments into a Function2 of composer and changed
 * bits, with mode selecting among seven calls: a lazy layout, two themes, an icon button, a
 * dialog, a three-parameter lambda and an item list. invoke casts first through fourth to each
 * call's parameter types and never reads changedBits, deriving flags from the captured
 * changedFlags instead.
 */
package app.compose.state

import foundation.ContentSpec
import items.ItemListState
import items.ItemLists
import lambda.ComposableLambda
import layout.PaddingValues
import lazylayout.LazyLayouts
import app.anim.ColorScheme
import material.Shapes
import app.anim.Typography
import modifier.Modifier
import reflection.PropertyGetter
import runtime.Composables
import runtime.Composer
import shape.Shape
import theme.AppThemes
import widgets.Buttons
import widgets.DialogSpec
import widgets.Dialogs
import widgets.WidgetColors
import widgets.WidgetShapes
import widgets.WidgetThemes
import widgets.WidgetTypography

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableLambdaWithFour(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changedFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds mode 6, the else branch; parameters arrive as first, third, second, fourth, matching
     * the ItemList call, so the fields do not follow the order in which this constructor takes
     * them.
     */
    constructor(
        first: ItemListState,
        third: Function0<*>,
        second: Modifier,
        fourth: ContentSpec,
        changedFlags: Int
    ) : this(first, second, third, fourth, changedFlags, 6)

    override fun invoke(composer: Composer, changedBits: Int) {

        when (mode) {
            0 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                LazyLayouts.LazyLayout(
                    first as PropertyGetter,
                    second as Modifier,
                    third as PrefetchState,
                    fourth as Function2<*, *, *>,
                    composer, updatedFlags
                )
            }
            1 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                AppThemes.AppTheme(
                    first as ColorScheme,
                    second as Typography,
                    third as Shapes,
                    fourth as ComposableLambda,
                    composer, updatedFlags
                )
            }
            2 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                Buttons.IconButton(
                    first as Function0<*>, second as Modifier,
                    third as Shape,
                    fourth as ComposableLambda, composer, updatedFlags
                )
            }
            3 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                WidgetThemes.Theme(
                    first as WidgetColors,
                    second as WidgetTypography,
                    third as WidgetShapes,
                    fourth as ComposableLambda,
                    composer, updatedFlags
                )
            }
            4 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                Dialogs.Dialog(
                    first as Function0<*>,
                    second as DialogSpec,
                    third as PaddingValues,
                    fourth as ComposableLambda,
                    composer, updatedFlags
                )
            }
            5 -> {
                // Bit 1 is ORed in after updateChangedFlags instead of before, and first is
                // invoked as a three-parameter composable lambda with the other three values.
                val updatedFlags = Composables.updateChangedFlags(changedFlags) or 1
                (first as ComposableLambda).invokeTriple(second, third, fourth, composer, updatedFlags)
            }
            else -> {
                // Reached for mode 6 and for any other value outside 0 to 5.
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                ItemLists.ItemList(
                    first as ItemListState, third as Function0<*>, second as Modifier,
                    fourth as ContentSpec,
                    composer, updatedFlags
                )
            }
        }
    }
}
