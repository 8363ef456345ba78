/*
 * Mocks the arrangement proposal response from a fixed JSON text. provide decodes the text through
 * ApiSuccessHolder and replaces lastDateFirstTerm with a date two months after the current day, so
 * that value follows the device clock. getMockProposal decodes the same text and converts it
 * straight to the domain proposal.
 */
package com.seldavan.enecoapp.shared.network.client.talmetec.mock

import com.seldavan.enecoapp.shared.core.formatting.toInstant
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Both the proposal call and the confirm call of the client use this provider, so both mock
 * answers come from here.
 */
class TalmeTecProposalV2MockProvider :
    MockDataProvider<TalmeTecProposalNetworkModel> {

    /**
     * The two terms of 6250 each form the schedule. termOptions lists counts 1, 2, 3, 5 and 6,
     * each with a decimal amount rather than the scaled integer values used by the terms.
     */
    private val json = """
        {
          "data": {
            "accepted": true,
            "terms": [
              {
                "id": 1,
                "amount": {
                  "currency": "EUR",
                  "scale": 2,
                  "value": 6250
                },
                "dueDate": "2019-12-10"
              },
              {
                "id": 2,
                "amount": {
                  "currency": "EUR",
                  "scale": 2,
                  "value": 6250
                },
                "dueDate": "2020-01-10"
              }
            ],
            "maxAmountOfTerms": 4,
            "lastDateFirstTerm": "2023-12-10T00:00:00Z",
            "termOptions": [
              {
                "terms": 1,
                "amount": 107.46
              },
              {
                "terms": 2,
                "amount": 80.80
              },
              {
                "terms": 3,
                "amount": 60.80
              },
              {
                "terms": 5,
                "amount": 40.80
              },
              {
                "terms": 6,
                "amount": 20.80
              }
            ]
          }
        }
        """.trimIndent()

    /**
     * Decodes the raw JSON with the success wrapper around the proposal model, and keeps the fixed
     * lastDateFirstTerm from the text.
     */
    fun getMockProposal(): TalmeTecProposal =
        jsonParser.decodeFromString(ApiSuccessHolder.serializer(TalmeTecProposalNetworkModel.serializer()), json)
            .data.toDomainModel()

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Any {
        // The text is decoded again on each call, so the copy below never changes a shared
        // instance.
        val responseData =
            jsonParser.decodeFromString(
                ApiSuccessHolder.serializer(TalmeTecProposalNetworkModel.serializer()),
                json
            )
        // The instant becomes a calendar date in the device's default time zone before months are
        // added, so the result depends on that zone. Adding two months to the 31st gives the last
        // day of a shorter target month.
        val now = Clock.System.now()
        // The shifted date is converted back to an instant by the shared toInstant extension and
        // stored in its string form.
        return Success(
            responseData.data.copy(
                // lastDateFirstTerm is set to two months from today
                lastDateFirstTermStr = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
                    .plus(DatePeriod(months = 2)).toInstant.toString()
            )
        )
    }
}
