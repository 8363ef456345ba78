/*
 * Wraps a set of composable calls behind one Function2 of composer and changed bits, so one class
 * can stand in wherever such a lambda is stored. The constructor captures a target, an argument
 * and a changedFlags value, and mode picks the call that invoke makes. Each branch casts target
 * and argument to the types its call takes, so a mode paired with mismatched values fails with
 * ClassCastException only when invoked. Except in mode 0, the incoming changedBits is ignored and
 * the call receives flags derived from the captured changedFlags.
 */
package app.compose.state

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.common.util.concurrent.g1_2

import group.ElementGroup
import indicator.IndicatorStyle
import items.ItemScope
import items.ItemSpec
import lambda.ComposableLambda
import layout.SlotHost
import material.MaterialTextStyles
import material.SlotLayouts
import modifier.Modifier
import platform.HostView
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.ProvidedValue
import saveable.StateHolder
import selection.SelectionManager
import text.AnnotatedText
import text.TextStyle
import textui.InlineContent
import textui.SelectionContainers
import widgets.IndicatorState
import widgets.Indicators
import widgets.WidgetTextStyles

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that forwards to one of several composable calls chosen by [mode].
 */
class ComposableLambdaImpl(
    val target: Any?,
    val argument: Any?,
    val changedFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds mode 0 from an ItemProvider; changedFlags comes first here but is stored third, so
     * this constructor and the primary one take their values in different orders.
     */
    constructor(
        changedFlags: Int,
        target: ItemProvider,
        argument: Any?
    ) : this(target, argument, changedFlags, 0)

    override fun invoke(
        composer: Composer,
        changedBits: Int
    ) {
        // Most branches pass changedFlags with bit 1 forced on through
        // Composables.updateChangedFlags, so the callee sees the captured flags rather than the
        // changedBits handed to invoke.
        when (mode) {
            // Skips only when the low two bits of changedBits equal 2 and the composer reports
            // skipping; for example 6 gives 6 and 3 = 2 and may skip, while 7 gives 3 and always
            // calls Item. Item receives 0 as its own flags, and changedFlags goes in as an
            // ordinary first argument.
            0 -> if ((changedBits and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                (target as ItemProvider).Item(changedFlags, argument, composer, 0)
            }
            1 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                InlineContent.InlineChildren(target as AnnotatedText, argument as List<*>, composer, updatedFlags)
            }

            2 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                SelectionContainers.SelectionContainer(
                    target as SelectionManager,
                    argument as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }
            3 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                AndroidCompositionLocals_androidKt.a(
                    target as HostView,
                    argument as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }

            4 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                SlotLayouts.SlotLayout(
                    target as ComposableLambda,
                    argument as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }
            5 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                MaterialTextStyles.Provide(
                    target as TextStyle,
                    argument as Function2<*, *, *>,
                    composer,
                    updatedFlags
                )
            }
            6 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                Indicators.Indicator(
                    target as IndicatorState,
                    argument as IndicatorStyle,
                    composer,
                    updatedFlags
                )
            }
            7 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                val content = argument as ComposableLambda
                WidgetTextStyles.Provide(target as TextStyle, content, composer, updatedFlags)
            }

            8 -> {
                val values = target as Array<ProvidedValue>
                // The stored array is cloned before the call, so provideValues gets a shallow copy
                // and changes to its slots leave target's array as it was.
                val targetClone = values.clone()
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                Composables.provideValues(
                    targetClone,
                    argument as Function2<*, *, *>,
                    composer,
                    updatedFlags
                )
            }
            9 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                Composables.provideValue(
                    target as ProvidedValue,
                    argument as Function2<*, *, *>,
                    composer,
                    updatedFlags
                )
            }
            10 -> {
                // Here bit 1 is set on the result of updateChangedFlags rather than on its input,
                // unlike the neighbouring branches; the stored lambda is then invoked with
                // argument as its single parameter.
                val updatedFlags = Composables.updateChangedFlags(changedFlags) or 1
                (target as ComposableLambda).invokeSingle(argument, composer, updatedFlags)
            }
            11 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                // argument must be a List here; null or any other type throws before the call is
                // made.
                val list = argument as List<*>
                com.google.firebase.crashlytics.internal.common.y_2.e(
                    target as Modifier,
                    list,
                    composer,
                    updatedFlags
                )
            }

            12 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                com.google.common.primitives.j_2.c(
                    target as ElementGroup,
                    argument as Collection<*>,
                    composer,
                    updatedFlags
                )
            }
            13 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                val content = argument as ComposableLambda
                com.google.common.util.concurrent.V_2.e(
                    target as StateHolder,
                    content,
                    composer,
                    updatedFlags
                )
            }

            14 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                (target as SlotHost).Content(argument, composer, updatedFlags)
            }
            15 -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                g1_2.a(
                    target as Modifier,
                    argument as Function1<*, *>,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                // Any mode outside 0 to 15 lands here and treats target as an ItemScope and
                // argument as an ItemSpec.
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                (target as ItemScope).Item(argument as ItemSpec, composer, updatedFlags)
            }
        }
    }

}
