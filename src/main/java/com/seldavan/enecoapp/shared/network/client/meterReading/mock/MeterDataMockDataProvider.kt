/*
 * Builds one fixed MeterDataNetworkModel, wrapped in Success: a reading with one meter that holds
 * one counter, plus the deviation reason choices. provide builds it from the inside out. The
 * address and counter list come first, then the meter that holds the counters, then the reading
 * that holds the address and the meters. Neither mockConfig nor updateConfig is used, so every
 * call gives the same result.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.CounterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingAddressNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class MeterDataMockDataProvider : MockDataProvider<MeterDataNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<MeterDataNetworkModel> {
        // The address fields are passed by position, so they must follow the order of the
        // ReadingAddressNetworkModel constructor. Swapping two String arguments would still
        // compile but would put values in the wrong fields.
        val address = ReadingAddressNetworkModel(
            "Mock Street",
            123,
            true,
            "A",
            "12345",
            "Mock City",
            "Mock Country",
            "Mock Address Description",
        )
        // The only counter has lowBoundary 0, highBoundary 100 and positions 2, and it goes into
        // the meter built below.
        val counters = listOf(
            CounterNetworkModel(
                counterIdentification = 1L,
                decimalValue = DecimalAmountNetworkModel(1L, 100),
                readingOrder = 1,
                positions = 2,
                denotation = "mock denotation",
                counterType = "mock type",
                lowBoundary = 0,
                highBoundary = 100,
                name = "Mock Counter",
            ),
        )
        // The only meter is marked smart and carries sample deviation reason code and explanation
        // values next to the counters built above.
        val meters = listOf(
            MeterNetworkModel(
                readingRequestId = 1L,
                connectionPointEan = "1234567890",
                meterNumber = "1234567890123",
                deviationReasonCode = "Mock Reason Code",
                deviationReasonExplanation = "Mock Reason Explanation",
                product = "Electricity",
                productType = "Residential",
                isSmart = true,
                counters = counters,
            ),
        )

        // deviationReasonsHigh has 8 entries and deviationReasonsLow has 11. The codes MEDEF,
        // WONMN, MOGEW, VSGES, WEETN and ANDERS appear in both maps with the same text, so merging
        // the maps by key gives no conflicting values.
        return Success(
            MeterDataNetworkModel(
                readingId = 123456L,
                readingDateMutable = true,
                address = address,
                dateOfReadingString = "2024-01-01",
                readingType = "Electricity",
                meters = meters,
                deviationReasonsHigh = mapOf(
                    "ABT" to "Aantal personen is toegenomen",
                    "MVMT" to "Meer verbruik (bijv. meer aanwezig, verbouwing, andere apparatuur)",
                    "MEDEF" to "Defecte meter, meter staat stil",
                    "WONMN" to "Ik maak sinds kort gebruik van dit pand",
                    "MOGEW" to "Meter onlangs gewisseld",
                    "VSGES" to "Vorig jaar zijn de meterstanden geschat",
                    "WEETN" to "Weet niet, geen reden",
                    "ANDERS" to "Anders",
                ),
                deviationReasonsLow = mapOf(
                    "ABA" to "Aantal personen is afgenomen",
                    "MMIN" to "Minder verbruik (bijv. minder aanwezig, verbouwing, andere apparatuur, energiebesparing)",
                    "OVERG" to "Overgang van gas naar elektrisch (bv koken, verwarming)",
                    "ONBEW" to "Pand niet in gebruik of onbewoond",
                    "ZONNEP" to "Recent zonnepanelen aangeschaft",
                    "MEDEF" to "Defecte meter, meter staat stil",
                    "WONMN" to "Ik maak sinds kort gebruik van dit pand",
                    "MOGEW" to "Meter onlangs gewisseld",
                    "VSGES" to "Vorig jaar zijn de meterstanden geschat",
                    "WEETN" to "Weet niet, geen reden",
                    "ANDERS" to "Anders",
                ),
            ),
        )
    }
}
