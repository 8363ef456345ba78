/*
 * Asks the dispatcher's campaign manager to display a form for the event's campaign, and keeps the
 * outcome in a shared mutable boolean holder so it outlives the call.
 */
package app.campaign

import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlin.jvm.internal.Ref

class DisplayCampaignCoroutine(
    private val resultHolder: Ref.BooleanRef,
    private val dispatcher: DefaultEventDispatcher,
    private val form: FormModel,
    private val model: DefaultEventModel
) {
    fun display() {
        // campaignId must be non-null; otherwise !! throws and the holder keeps its previous
        // value.
        resultHolder.element = dispatcher.campaignManager.displayCampaign(form, model.campaignId!!)
    }
}
