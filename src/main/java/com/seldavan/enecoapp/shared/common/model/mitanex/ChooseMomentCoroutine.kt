/*
 * Sends a MitaNex moment choice for one account, changing the matching existing configuration when
 * configurationId is set and otherwise choosing a new moment and then refetching the profile.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.flatMap
import java.time.DayOfWeek

private class ChooseMomentCoroutine(
    private val week: DayOfWeek,
    private val moment: Int,
    private val configurationId: Int?,
    private val model: MitaNexModelImpl,
) {
    suspend operator fun invoke(accountId: String, account: AccountData): ApiResponse<out Any> {
        val request = MitaNexMomentSelection(week, moment)
        if (configurationId != null) {
            // Takes the first configuration whose id matches; a null configuration list or no
            // match leaves this null.
            val mitaNexConfiguration = account.mitaNexConfiguration?.data
                ?.firstOrNull { it.configurationId == configurationId }

            // With no matching configuration, no request is sent and a Failure with code 1 is
            // returned instead.
            return mitaNexConfiguration?.let { configuration ->
                model.root.api.mitaNexChangeMoment(accountId, configuration, request)
            }
                ?: Failure.create(1, message = "No configuration to change")
        } else {
            // Unlike the change branch, this path chains a forced profile fetch onto the choose
            // response through flatMap.
            return model.root.api.mitaNexChooseMoment(accountId, request)
                .flatMap { model.root.profile.fetchProfile(true) }
        }
    }
}
