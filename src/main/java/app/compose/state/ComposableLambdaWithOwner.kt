/*
 * Wraps a composable call with three captured values and two integers into a Function2 of composer
 * and changed bits, choosing among seven calls by mode. The two integers swap roles between
 * branches: modes 0, 1 and 5 run mask through updateChangedFlags and pass changed as a plain
 * argument, while modes 2, 3, 4 and the else branch run changed through updateChangedFlags and
 * pass mask last. The changedBits given to invoke is never read.
 */
package app.compose.state

import bars.AppBars

import com.mikepenz.markdown.compose.elements.MarkdownBlockQuoteKt
import com.mikepenz.markdown.compose.elements.MarkdownTextKt

import lambda.ComposableLambda
import material.BarSpec
import modifier.Modifier
import pinning.PinnableItems
import runtime.Composables
import runtime.Composer
import shared.Support
import text.TextStyle
import viewinterop.AndroidViews
import widgets.SnackbarColors
import widgets.SnackbarSpec
import widgets.Snackbars

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import org.intellij.markdown.ast.ASTNode

class ComposableLambdaWithOwner(
    val receiver: Any?,
    val value: Any?,
    val flags: Any?,
    val changed: Int,
    val mask: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds mode 0 for an ItemProvider receiver; changed and flags swap places relative to the
     * primary constructor.
     */
    constructor(
        receiver: ItemProvider,
        value: Any?,
        changed: Int,
        flags: Any?,
        mask: Int
    ) : this(receiver, value, flags, changed, mask, 0)

    /**
     * Builds mode 1, taking value first and requiring a PinnedItemList receiver and a
     * ComposableLambda for flags.
     */
    constructor(
        value: Any?,
        changed: Int,
        receiver: PinnedItemList,
        flags: ComposableLambda,
        mask: Int
    ) : this(receiver, value, flags, changed, mask, 1)

    override fun invoke(composer: Composer, changedBits: Int) {
        when (mode) {
            0 -> {
                val updatedFlags = Composables.updateChangedFlags(mask or 1)
                // flags is passed uncast here, so any object is accepted for this argument.
                Support.SkippableItem(
                    receiver as ItemProvider,
                    value,
                    changed,
                    flags,
                    composer,
                    updatedFlags,
                )
            }
            1 -> {
                val updatedFlags = Composables.updateChangedFlags(mask or 1)
                PinnableItems.PinnableItem(
                    value,
                    changed,
                    receiver as PinnedItemList,
                    flags as ComposableLambda,
                    composer,
                    updatedFlags,
                )
            }
            2 -> {
                val updatedFlags = Composables.updateChangedFlags(changed or 1)
                // mask trails the updated flags, after the composer, as an extra integer argument.
                AppBars.AppBar(
                    receiver as BarSpec,
                    value as Modifier,
                    flags as Function3<*, *, *, *>,
                    composer,
                    updatedFlags,
                    mask,
                )
            }
            3 -> {
                val updatedFlags = Composables.updateChangedFlags(changed or 1)
                // receiver must be a String and value an ASTNode from the markdown parser; a
                // mismatch throws ClassCastException at invocation.
                MarkdownBlockQuoteKt.MarkdownBlockQuote(
                    receiver as String,
                    value as ASTNode,
                    flags as TextStyle,
                    composer,
                    updatedFlags,
                    mask,
                )
            }
            4 -> {
                val updatedFlags = Composables.updateChangedFlags(changed or 1)
                MarkdownTextKt.MarkdownText(
                    receiver as String,
                    value as Modifier,
                    flags as TextStyle,
                    composer,
                    updatedFlags,
                    mask,
                )
            }
            5 -> {
                val updatedFlags = Composables.updateChangedFlags(mask or 1)
                // changed sits before the composer as a regular argument, unlike modes 2 to 4
                // where it feeds updateChangedFlags.
                Snackbars.Snackbar(
                    receiver as SnackbarSpec,
                    value as Modifier,
                    flags as SnackbarColors,
                    changed,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                // Reached for mode 6 and any value outside 0 to 5; receiver is cast to a
                // three-argument function and flags to a one-argument function.
                val updatedFlags = Composables.updateChangedFlags(changed or 1)
                AndroidViews.AndroidView(
                    receiver as Function3<*, *, *, *>,
                    value as Modifier,
                    flags as Function1<*, *>,
                    composer,
                    updatedFlags,
                    mask,
                )
            }
        }
    }
}
