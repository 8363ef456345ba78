/*
 * Queues an event unless tracking already marks its campaign as shown, a flag the queue processor
 * sets after a successful display.
 */
package app.campaign

import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel
import kotlinx.coroutines.flow.first

class ShowCampaignCoroutine(
    private val model: DefaultEventModel,
    private val dispatcher: DefaultEventDispatcher
) {
    suspend fun show() {
        // Queue the event only if the campaign has not been shown yet
        val campaignShown = dispatcher.defaultEventDao.getTracking("CampaignShown:" + model.campaignId).first()
        if (campaignShown == null) {
            // Both campaignId and createdAt must be non-null, or !! throws before anything is
            // queued.
            dispatcher.defaultEventDao.addEventToQueue(model.campaignId!!, model.createdAt!!).first()
        }
    }
}
