/*
 * Serves a fixed history of meter readings for a mock backend and lets submitted values change it
 * while the process runs. getReadings decodes the embedded JSON on every call and re-dates the
 * newest entry relative to today, using the setting in mockConfig. It then swaps in the counters
 * stored for any matching date. modifyReadings writes those stored counters into a companion-level
 * map that every instance shares, keyed by the reading's date string. Because the newest entry's
 * date is recomputed on each call, an edit stored under that date only shows while the computed
 * date stays the same.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import kotlinx.datetime.DateTimeUnit

import kotlinx.datetime.minus

import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn

import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMetersData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import kotlinx.serialization.builtins.ListSerializer

data class CyriTiaMeterReadingsApiMock(val mockConfig: MockConfig) {

  companion object {
    /**
     * Lives in the companion object, so edits made through one instance are seen by every other
     * instance, whatever its config, until the process ends. Keys are dateString values as they
     * appear in the readings, and each value holds the full reading whose counters replace the
     * decoded ones.
     */
    private val modifiedReadingsByDate = mutableMapOf<String, Reading>()
  }

  /**
   * Entries run from newest to oldest date, and getReadings relies on the first entry being the
   * newest. Each entry carries the same five counters, one per counterType, which is the field
   * modifyReadings matches on. Only the first three entries are marked editable.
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

  fun getReadings(): List<Reading> {
    // The JSON is decoded afresh on each call, so the copies made below never alter a cached list;
    // all lasting change goes through modifiedReadingsByDate.
    val decodedReadings =
      jsonParser.decodeFromString(ListSerializer(Reading.serializer()), readingsJson).toMutableList()

    // modify latest reading
    val latestReading = decodedReadings.first()
    // The when covers each LatestReading case, and every branch counts back from today in the
    // local time zone. For example, YESTERDAY subtracts one day-based unit and TWO_MONTHS_AGO
    // subtracts two month-based units.
    val latestReadingDate = when (mockConfig.latestReading) {
      MockConfig.LatestReading.TODAY -> Clock.System.todayIn(localTimeZone)
      MockConfig.LatestReading.YESTERDAY -> Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.DayBased(1))
      MockConfig.LatestReading.FIVE_DAYS_AGO -> Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.DayBased(5))
      MockConfig.LatestReading.MONTH_AGO -> Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(1))
      MockConfig.LatestReading.TWO_MONTHS_AGO -> Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(2))
    }
    // Only the date of the first entry changes; its counters stay those of the JSON's first entry,
    // so the hard-coded date of that entry is never returned.
    decodedReadings[0] = latestReading.copy(
      dateString = latestReadingDate.toString()
    )

    // An override replaces only the counters; the date, type and editability of the decoded
    // reading stay as they are.
    return decodedReadings
      .map { reading ->
        val modifiedReading = modifiedReadingsByDate[reading.dateString]
        if (modifiedReading != null) {
          reading.copy(counters = modifiedReading.counters)
        } else {
          reading
        }
      }
  }

  /**
   * Modifies in-memory mocked data for given date
   */
  fun modifyReadings(modifiedReadings: SubmitMetersData) {
    // A submission without dateOfReadingToUpdate is ignored and nothing is stored.
    modifiedReadings.dateOfReadingToUpdate?.let { readingToUpdateDate ->
      // find already modified reading or new one in the list
      val readingToUpdate = modifiedReadingsByDate[readingToUpdateDate]
        ?: getReadings().find { it.dateString == readingToUpdateDate }

      // When the date matches neither a stored override nor any current reading, the submission is
      // dropped without error.
      if (readingToUpdate != null) {
        // Each existing counter takes the decimalValue of the first submitted counter of the same
        // counterTypeEnum, searched across all submitted meters. mapNotNull drops existing
        // counters that have no match, and submitted types the reading lacks are ignored. For
        // example, submitting only a Gas counter for a five-counter reading stores a reading with
        // just the Gas counter, so getReadings then shows that date with one counter.
        modifiedReadingsByDate[readingToUpdateDate] = readingToUpdate.copy(
          counters = readingToUpdate.counters.mapNotNull { oldCounter ->
            modifiedReadings.meters
              .flatMap { it.counters }
              .filter { it.counterTypeEnum == oldCounter.counterTypeEnum }
              .map {
                // The copy keeps the old counter's name, denotation, peak and redelivery flags,
                // and type; only the value comes from the submission.
                oldCounter.copy(
                  decimalValue = it.decimalValue
                )
              }
              .firstOrNull()
          }
        )
      }
    }

  }

}
