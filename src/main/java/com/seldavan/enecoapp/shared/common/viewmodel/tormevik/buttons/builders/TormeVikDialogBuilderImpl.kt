/*
 * Turns a charging-mode press event into a confirmation dialog whose texts come from CMS content.
 * Each of the six press-transition events maps to one dialog. Its primary button carries the
 * matching confirm event, and its dismiss button carries DidCancelDialog with the shared
 * dialogConfirmCancel label. This lets the dialog send the user's choice back as an event. The
 * other eight events have no dialog and raise an IllegalArgumentException, so callers may pass
 * only press-transition events.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent

/**
 * Stateless singleton, so one instance can serve every caller; all output depends only on the
 * event and the content passed in.
 */
object TormeVikDialogBuilderImpl : DialogDefinitionBuilder<TormeVikButtonViewModel.Event, TormeVikHomeCmsContent> {
    /**
     * For example, DidPressStopTransitionFromSmartToStop yields a dialog titled
     * dialogConfirmSmartToStopChargingTitle whose confirm button emits
     * DidConfirmStopTransitionFromSmartToStop. The two transitions into smart mode read the
     * content fields named with TormeVik, such as dialogConfirmStopToTormeVikTitle, and not fields
     * named with Smart.
     */
    override fun buildDialog(event: TormeVikButtonViewModel.Event, content: TormeVikHomeCmsContent): DialogDefinition<TormeVikButtonViewModel.Event> {
        // This when is used as a value and has no else branch, so it must be exhaustive. Any new
        // Event subtype has to be added to one of these branches before the file compiles. The
        // confirm events that the dialogs themselves emit are not valid input here.
        return when (event) {
            is TormeVikButtonViewModel.Event.DidPressDirectTransitionFromStopToDirect ->
                DialogDefinition(
                    title = content.dialogConfirmStopToDirectChargingTitle,
                    body = content.dialogConfirmStopToDirectChargingBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmStopToDirectChargingConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromStopToDirect
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            is TormeVikButtonViewModel.Event.DidPressDirectTransitionFromSmartToDirect ->
                DialogDefinition(
                    title = content.dialogConfirmSmartToDirectChargingTitle,
                    body = content.dialogConfirmSmartToDirectChargingBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmSmartToDirectChargingConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromSmartToDirect
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            is TormeVikButtonViewModel.Event.DidPressSmartTransitionFromStopToSmart ->
                DialogDefinition(
                    title = content.dialogConfirmStopToTormeVikTitle,
                    body = content.dialogConfirmStopToTormeVikBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmStopToTormeVikConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromStopToSmart
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            is TormeVikButtonViewModel.Event.DidPressSmartTransitionFromDirectToSmart ->
                DialogDefinition(
                    title = content.dialogConfirmDirectToTormeVikTitle,
                    body = content.dialogConfirmDirectToTormeVikBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmDirectToTormeVikConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromDirectToSmart
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            is TormeVikButtonViewModel.Event.DidPressStopTransitionFromDirectToStop ->
                DialogDefinition(
                    title = content.dialogConfirmDirectToStopChargingTitle,
                    body = content.dialogConfirmDirectToStopChargingBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmDirectToStopChargingConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromDirectToStop
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            is TormeVikButtonViewModel.Event.DidPressStopTransitionFromSmartToStop ->
                DialogDefinition(
                    title = content.dialogConfirmSmartToStopChargingTitle,
                    body = content.dialogConfirmSmartToStopChargingBody,
                    primaryButton = DialogDefinition.Button(
                        label = content.dialogConfirmSmartToStopChargingConfirm,
                        action = TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromSmartToStop
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = content.dialogConfirmCancel,
                        action = TormeVikButtonViewModel.Event.DidCancelDialog
                    ),
                )
            // The cancel event, the six confirm events and DidPressButtonNoConsent land here. The
            // thrown message includes the offending event. Passing a dialog's own button action
            // back into this builder ends here rather than producing a second dialog.
            TormeVikButtonViewModel.Event.DidCancelDialog,
            TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromSmartToDirect,
            TormeVikButtonViewModel.Event.DidConfirmDirectTransitionFromStopToDirect,
            TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromDirectToSmart,
            TormeVikButtonViewModel.Event.DidConfirmSmartTransitionFromStopToSmart,
            TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromDirectToStop,
            TormeVikButtonViewModel.Event.DidConfirmStopTransitionFromSmartToStop,
            TormeVikButtonViewModel.Event.DidPressButtonNoConsent -> throw IllegalArgumentException("Unsupported dialog for given event <$event>")
        }
    }
}
