/*
 * Works through queued campaign events: it loads the remote active campaigns and the queued
 * events, and shows each event whose campaign is still active. A successful show marks the
 * campaign as shown, clears the queue and records the show time in seconds.
 */
package app.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.utils.ext.getTimeInSeconds
import java.util.Calendar
import kotlinx.coroutines.flow.first

class ProcessQueuedEventsCoroutine(
    private val dispatcher: DefaultEventDispatcher
) {
    suspend fun process() {
        val eventsInQueue = dispatcher.defaultEventDao.getEventsInQueue().first()
        // An empty queue returns before any campaign lookup.
        if (eventsInQueue.isEmpty()) {
            return
        }
        val campaigns: List<CampaignModel> = dispatcher.campaignManager.getRemoteActiveCampaigns().first()
        val campaignEventList = dispatcher.defaultEventDao.getByIds(eventsInQueue).first()
        campaignEventList.forEach { event ->
            if (campaigns.filter { it.campaignId == event.campaignId }.isNotEmpty()) {
                if (dispatcher.show(event)) {
                    dispatcher.defaultEventDao.updateTracking("CampaignShown:" + event.campaignId, true).first()
                    // This empties the whole stored queue, but events already loaded into
                    // campaignEventList are still iterated.
                    dispatcher.defaultEventDao.emptyEventQueue().first()
                    dispatcher.defaultEventDao.updateTracking("CampaignLastShownTime:" + event.campaignId, Calendar.getInstance().getTimeInSeconds().toString()).first()
                }
            }
        }

    }
}
