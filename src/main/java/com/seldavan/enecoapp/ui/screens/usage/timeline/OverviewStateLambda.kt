/*
 * Renders the body of the usage overview screen by choosing one component for the current view
 * model output: error, loading, missing mandate or the overview itself. Each branch runs inside
 * its own replace group with a fixed key, so the composer can tell the branches apart when the
 * output moves from one state to another. The flags argument carries the caller's change
 * information for the output. When the output is unchanged and the composer is skipping, the whole
 * body is left as it was.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline

import androidx.compose.runtime.Composer
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.mandate.MandatePermissionComponent
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageMonthOverviewLoadingComponent
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageOverviewComponent
import com.google.firebase.components.l
import androidx.compose.foundation.layout.c_2

internal object OverviewStateLambda : Function3<UsageOverviewViewModel.Output, Composer, Int, Unit> {

    override fun invoke(renderState: UsageOverviewViewModel.Output, composer: Composer, flags: Int) {
        var flags = flags
        val composerImpl = composer
        // If the low two bits are clear, the caller gave no change information for renderState, so
        // it is compared here: 0x4 marks it changed and 0x2 unchanged, which the skip check below
        // then reads.
        if ((flags and 0x6) == 0) {
            flags = flags or (if (composerImpl.changed(renderState)) 0x4 else 0x2)
        }
        // skip when nothing changed since the last composition
        if ((flags and 0x13) == 0x12 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        }
        // The four listed output types each get a branch, and any other value reaches the else
        // branch, which throws.
        when (renderState) {
            is UsageOverviewViewModel.Output.Error -> {
                composerImpl.startReplaceGroup(302727820)
                val paddedModifier = c_2.d(1f, l0.n_2.a)
                // The error content is a separate keyed lambda handed to PaddedLayout, and it
                // captures renderState to read its error properties.
                val errorContent = g0.n_2.c(-707092969, composerImpl) { _: D.y_2, contentComposer: Composer, contentFlags: Int ->
                    val contentComposerImpl = contentComposer
                    // skip when nothing changed since the last composition
                    if ((contentFlags and 0x11) == 0x10 && contentComposerImpl.skipping) {
                        contentComposerImpl.skipToGroupEnd()
                    } else {
                        ErrorComponent(renderState.errorProperties, null, null, contentComposer, 0, 0x6)
                    }
                }
                PaddedLayout(
                    paddedModifier, errorContent,
                    composerImpl,
                    0x36,
                    0
                )
                composerImpl.endReplaceGroup()
            }

            UsageOverviewViewModel.Output.Loading -> {
                composerImpl.startReplaceGroup(563961467)
                UsageMonthOverviewLoadingComponent(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }

            is UsageOverviewViewModel.Output.NoMandate -> {
                composerImpl.startReplaceGroup(563968945)
                MandatePermissionComponent(renderState.mandateProperties, null, null, composerImpl, 0, 0x6)
                composerImpl.endReplaceGroup()
            }

            is UsageOverviewViewModel.Output.Overview -> {
                composerImpl.startReplaceGroup(303030349)
                UsageOverviewComponent(renderState, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }

            else -> throw l.c(composer, 563952959)
        }
    }
}
