/*
 * Serves mock meter readings from a built-in JSON list of five dated readings, each holding the
 * same five counter types, and lets submitted readings overwrite counter values. getReadings
 * parses the JSON afresh on every call, moves the first reading's date relative to today as chosen
 * by mockConfig, then swaps in the counters of any stored modification whose key equals a
 * reading's date. modifyReadings writes into the companion-object map keyed by date string, so any
 * later getReadings call sees the change. Both methods meet only through that map.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.common.domain.meterreadings.SubmitMetersData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.util.localTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import kotlinx.serialization.builtins.ListSerializer

/**
 * As a data class whose only constructor property is mockConfig, two instances with equal configs
 * compare equal, yet all instances read and write the same stored modifications; of mockConfig
 * only latestReading is read here.
 */
data class CyriTiaMeterReadingsApiMock (val mockConfig: MockConfig) {
        /**
         * Entries are listed newest first, and the first entry's date is never used as written
         * because getReadings replaces it. Being a body property rather than a constructor
         * property, this string plays no part in equals or hashCode.
         */
        val readingsJson = """[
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
]"""

        /**
         * The list is not re-sorted after the date change, so the first reading stays at index
         * zero. From a stored modification only the counters are taken; date, type and editability
         * always come from the JSON.
         */
        fun getReadings(): List<Reading> {
            // Decoding on each call gives a new list, so the index-zero replacement below only
            // affects this call's result.
            val readings = jsonParser.decodeFromString(ListSerializer(Reading.serializer()), readingsJson).toMutableList()

            // make first reading starting from today
            val today = Clock.System.todayIn(localTimeZone)
            // first() cannot throw while the JSON holds five entries; an empty JSON array would
            // make it throw NoSuchElementException.
            val firstReading = readings.first()

            // The when is an expression over the enum with no else branch, so the compiler
            // requires a branch per LatestReading constant; a new constant will not compile until
            // it is handled here.
            val firstReadingDate: LocalDate = when (mockConfig.latestReading) {
                MockConfig.LatestReading.TODAY -> today
                MockConfig.LatestReading.YESTERDAY -> today.minus(DateTimeUnit.DayBased(days = 1))
                MockConfig.LatestReading.FIVE_DAYS_AGO -> today.minus(DateTimeUnit.DayBased(days = 5))
                // Month arithmetic keeps the day of month where it exists; starting from a 31st,
                // kotlinx-datetime clamps to the last day of a shorter month.
                MockConfig.LatestReading.MONTH_AGO -> today.minus(DateTimeUnit.MonthBased(months = 1))
                MockConfig.LatestReading.TWO_MONTHS_AGO -> today.minus(DateTimeUnit.MonthBased(months = 2))
            }

            // LocalDate.toString gives ISO yyyy-MM-dd, the same form as the JSON dates, so this
            // date can match the string keys of stored modifications. A modification saved for the
            // first reading therefore only applies while the computed date stays the same, because
            // the key shifts as days pass.
            readings[0] = firstReading.copy(dateString = firstReadingDate.toString())

            // update readings with modifications
            return readings.map { reading ->
                modifiedReadingsByDate[reading.dateString]
                    ?.let { modifiedReading -> reading.copy(counters = modifiedReading.counters) }
                    ?: reading
            }
        }

        /**
         * Does nothing when dateOfReadingToUpdate is null or matches no reading. The base is the
         * earlier stored modification for that date if present, else the matching reading from
         * getReadings, so repeated submissions build on each other. Each base counter is matched
         * by counterTypeEnum against the counters of all submitted meters, flattened in meter
         * order, and takes only the decimalValue, keeping name, denotation and flags; submitted
         * counters whose type the base lacks are dropped. Example: for the reading with Gas at
         * 850, a submitted counter of the Gas counter's type with value 900 stores 900 there.
         */
        fun modifyReadings(modifiedReadings: SubmitMetersData) {
            // The date is compared as a plain string, so it must match the yyyy-MM-dd form
            // exactly; for the first reading that means the date computed from today in
            // getReadings.
            modifiedReadings.dateOfReadingToUpdate?.let { dateToUpdate ->

                // get reading to modify
                (modifiedReadingsByDate[dateToUpdate]
                    ?: getReadings().firstOrNull { reading -> reading.dateString == dateToUpdate })
                    ?.let { unmodifiedReading ->

                        // save updated counters
                        val updatedCounters = unmodifiedReading.counters.map { counterEntry ->
                            modifiedReadings.meters.flatMap { it.counters }
                                .firstOrNull { counter -> counter.counterTypeEnum == counterEntry.counterTypeEnum }
                                ?.let { counterEntry.copy(decimalValue = it.decimalValue) }
                                ?: counterEntry
                        }

                        // update readings
                        modifiedReadingsByDate[dateToUpdate] = unmodifiedReading.copy(counters = updatedCounters)
                    }
            }
        }

        /**
         * The shared map lives in the companion object, so edits are seen by every instance and
         * persist for the process lifetime, whatever the mockConfig. Counters that the submission
         * does not mention keep their previous values in the stored reading. When several
         * submitted counters share a type, the first one wins.
         */
        companion object {
            /**
             * Holds full Reading copies keyed by dateString, though getReadings uses only their
             * counters; entries are only added or replaced, never removed.
             */
            private val modifiedReadingsByDate = mutableMapOf<String, Reading>()
        }
    }
