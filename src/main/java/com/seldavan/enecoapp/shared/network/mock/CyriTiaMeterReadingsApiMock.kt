/*
 * Serves meter readings from a fixed JSON list and lets callers overwrite counter values for a
 * reading date, keeping those edits in memory. Each read of readings parses readingsJson again,
 * rewrites the first entry's date from a value built from localTimeZone and
 * mockConfig.latestReading, then swaps in counters stored by modifyReadings under a matching date
 * string. modifyReadings finds the target reading (an earlier edit first, otherwise the current
 * readings), keeps only the counters whose type appears in the submitted meters, and stores the
 * result. Because the edit store lives in the companion object, edits made through one instance
 * show up in every instance.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMetersData
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import mj.b_2
import mj.i_2
import mj.r_2
import qj.a_2

/**
 * Equality, hashCode and copy depend on mockConfig alone, since it is the only constructor
 * property; readingsJson and the shared edit map play no part in them.
 */
internal data class CyriTiaMeterReadingsApiMock(
        val mockConfig: MockConfig
) {

    companion object {
        /**
         * Edits keyed by reading date string, each holding the full counter list to show for that
         * date. It belongs to the companion, so all instances share it, and nothing in this class
         * removes entries; a later edit for the same date replaces the earlier one.
         */
        private val modifiedReadingsByDate = mutableMapOf<String, Reading>()
    }

    /**
     * Recomputed on every access and never cached, so each call parses the JSON again and returns
     * fresh objects. Only the first entry's date changes; the others keep the dates written in the
     * JSON. After that, any entry whose date string has a stored edit takes that edit's counters,
     * while its other fields come from the fresh parse.
     */
    val readings: List<Reading>
        get() {
            // Parsed into a mutable list so that index 0 can be replaced below; first() would
            // throw NoSuchElementException on an empty list, but the embedded JSON holds five
            // entries.
            val readings = jsonParser.decodeFromString(
                    a_2.a(Reading.serializer()),
                    readingsJson
            ).toMutableList()

            // First reading, update its date.
            val firstReading = readings.first()
            var date = b_2.a(localTimeZone)
            // Picks the first entry's date from mockConfig.latestReading: TODAY keeps the starting
            // value, and every other option replaces it with the result of r_2.c applied to that
            // value.
            when (mockConfig.latestReading) {
                MockConfig.LatestReading.TODAY -> {
                }
                MockConfig.LatestReading.YESTERDAY -> date = r_2.c(date, i_2.c_2(1))
                MockConfig.LatestReading.FIVE_DAYS_AGO -> date = r_2.c(date, i_2.c_2(5))
                MockConfig.LatestReading.MONTH_AGO -> date = r_2.c(date, i_2.d_2(1))
                MockConfig.LatestReading.TWO_MONTHS_AGO -> date = r_2.c(date, i_2.d_2(2))
            }
            // Only the date string is swapped, via copy, so the first entry keeps its parsed
            // counters and other fields. The stored-edit lookup that follows matches on this
            // rewritten string, so an edit saved for the first entry applies only while the getter
            // keeps producing the same string, that is, until the computed value or
            // mockConfig.latestReading changes.
            readings[0] = firstReading.copy(dateString = date.toString())

            // Merge in modifications.
            return readings.map { reading ->
                modifiedReadingsByDate[reading.dateString]?.let { modifiedReading ->
                    reading.copy(counters = modifiedReading.counters)
                } ?: reading
            }
        }

    /**
     * Stores an edit for the reading whose date string equals dateOfReadingToUpdate; it returns
     * nothing and gives no sign when it skips a submission.
     */
    fun modifyReadings(modifiedReadings: SubmitMetersData) {
        // A submission without dateOfReadingToUpdate is ignored and nothing is stored.
        val dateString = modifiedReadings.dateOfReadingToUpdate ?: run {
            return
        }
        // An earlier edit for the date is checked first, so repeated submissions build on the
        // counters left by the last one rather than on the parsed JSON. Otherwise the date is
        // looked up in readings, which parses the JSON again and includes the rewritten first
        // date; a date that matches no reading ends the call with nothing stored.
        val unmodifiedReading = modifiedReadingsByDate[dateString]
                ?: readings.find { it.dateString == dateString }
                ?: run {
                    // Reading not found.
                    return
                }
        // For each counter of the target reading, searches every counter of every submitted meter
        // for one with the same counterTypeEnum, and the first match across meters wins. A reading
        // counter with no match is dropped, and submitted counters whose type the reading lacks
        // are ignored. Example: with the five parsed counters and a submission holding only
        // ElectricityHigh and Gas, the stored list has two counters, and readings then shows just
        // those two for that date, because the merge replaces the whole counter list.
        val newCounters = unmodifiedReading.counters.mapNotNull { counterEntry ->
            val counterWithNewValue = modifiedReadings.meters
                    .flatMap { it.counters }
                    .find { it.counterTypeEnum == counterEntry.counterTypeEnum }
                    ?: return@mapNotNull null
            // Only decimalValue is taken from the submission; name, denotation and the other
            // counter fields stay as they were in the existing entry.
            counterEntry.copy(decimalValue = counterWithNewValue.decimalValue)
        }
        // Overwrites any previous edit for this date, keeping the reading's other fields and
        // changing only its counters.
        modifiedReadingsByDate[dateString] = unmodifiedReading.copy(
                counters = newCounters
        )
    }

    /**
     * Embedded sample data: five readings, newest first, each with counters of the types
     * ElectricityHigh, ElectricityLow, Gas, WarmthGJ and WarmthM3. The first entry is the one
     * whose date the getter rewrites, and trimIndent only strips shared leading whitespace, which
     * does not change the parsed content.
     */
    val readingsJson = """
        [
          {
            "date": "2020-06-03",
            "isEditable": true,
            "type": "AdHoc",
            "counters": [
              {
                "name": "StroomI",
                "decimalValue": {
                  "scale": 0,
                  "value": 4503
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityHigh"
              },
              {
                "name": "StroomII",
                "decimalValue": {
                  "scale": 0,
                  "value": 5000
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityLow"
              },
              {
                "name": "Gas",
                "decimalValue": {
                  "scale": 0,
                  "value": 887
                },
                "denotation": "m3",
                "isPeak": true,
                "isRedelivery": false,
                "counterType": "Gas"
              },
              {
                  "name": "WarmteI",
                  "value": 155,
                  "decimalValue": {
                    "scale": 3,
                    "value": 154525
                  },
                  "denotation": "GJ",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthGJ"
                },
                {
                  "name": "WarmteII",
                  "value": 1155,
                  "decimalValue": {
                    "scale": 0,
                    "value": 1155
                  },
                  "denotation": "m3",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthM3"
                }
            ]
          },
          {
            "date": "2020-05-15",
            "isEditable": true,
            "type": "Correction",
            "counters": [
              {
                "name": "StroomI",
                "decimalValue": {
                  "scale": 0,
                  "value": 4403
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityHigh"
              },
              {
                "name": "StroomII",
                "decimalValue": {
                  "scale": 0,
                  "value": 4950
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityLow"
              },
              {
                "name": "Gas",
                "decimalValue": {
                  "scale": 0,
                  "value": 850
                },
                "denotation": "m3",
                "isPeak": true,
                "isRedelivery": false,
                "counterType": "Gas"
              },
              {
                  "name": "WarmteI",
                  "value": 152,
                  "decimalValue": {
                    "scale": 3,
                    "value": 152000
                  },
                  "denotation": "GJ",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthGJ"
                },
                {
                  "name": "WarmteII",
                  "value": 1145,
                  "decimalValue": {
                    "scale": 0,
                    "value": 1145
                  },
                  "denotation": "m3",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthM3"
                }
            ]
          },
          {
            "date": "2020-05-03",
            "isEditable": true,
            "type": "AdHoc",
            "counters": [
              {
                "name": "StroomI",
                "decimalValue": {
                  "scale": 0,
                  "value": 4303
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityHigh"
              },
              {
                "name": "StroomII",
                "decimalValue": {
                  "scale": 0,
                  "value": 4700
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityLow"
              },
              {
                "name": "Gas",
                "decimalValue": {
                  "scale": 0,
                  "value": 795
                },
                "denotation": "m3",
                "isPeak": true,
                "isRedelivery": false,
                "counterType": "Gas"
              },
              {
                  "name": "WarmteI",
                  "value": 152,
                  "decimalValue": {
                    "scale": 3,
                    "value": 152000
                  },
                  "denotation": "GJ",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthGJ"
                },
                {
                  "name": "WarmteII",
                  "value": 1140,
                  "decimalValue": {
                    "scale": 0,
                    "value": 1140
                  },
                  "denotation": "m3",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthM3"
                }      
            ]
          },
          {
            "date": "2020-04-27",
            "isEditable": false,
            "type": "Periodic",
            "counters": [
              {
                "name": "StroomI",
                "decimalValue": {
                  "scale": 0,
                  "value": 4103
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityHigh"
              },
              {
                "name": "StroomII",
                "decimalValue": {
                  "scale": 0,
                  "value": 4300
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityLow"
              },
              {
                "name": "Gas",
                "decimalValue": {
                  "scale": 0,
                  "value": 710
                },
                "denotation": "m3",
                "isPeak": true,
                "isRedelivery": false,
                "counterType": "Gas"
              },
              {
                  "name": "WarmteI",
                  "value": 147,
                  "decimalValue": {
                    "scale": 3,
                    "value": 147000
                  },
                  "denotation": "GJ",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthGJ"
                },
                {
                  "name": "WarmteII",
                  "value": 1108,
                  "decimalValue": {
                    "scale": 0,
                    "value": 1108
                  },
                  "denotation": "m3",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthM3"
                }
            ]
          },
          {
            "date": "2020-04-13",
            "isEditable": false,
            "type": "DiverseReading",
            "counters": [
              {
                "name": "StroomI",
                "decimalValue": {
                  "scale": 0,
                  "value": 3703
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityHigh"
              },
              {
                "name": "StroomII",
                "decimalValue": {
                  "scale": 0,
                  "value": 4125
                },
                "denotation": "kWh",
                "isPeak": false,
                "isRedelivery": false,
                "counterType": "ElectricityLow"
              },
              {
                "name": "Gas",
                "decimalValue": {
                  "scale": 0,
                  "value": 675
                },
                "denotation": "m3",
                "isPeak": true,
                "isRedelivery": false,
                "counterType": "Gas"
              },
              {
                  "name": "WarmteI",
                  "value": 141,
                  "decimalValue": {
                    "scale": 3,
                    "value": 141234
                  },
                  "denotation": "GJ",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthGJ"
                },
                {
                  "name": "WarmteII",
                  "value": 1074,
                  "decimalValue": {
                    "scale": 0,
                    "value": 1074
                  },
                  "denotation": "m3",
                  "isPeak": true,
                  "isRedelivery": false,
                  "counterType": "WarmthM3"
                }
            ]
          }
        ]
    """.trimIndent()
}
