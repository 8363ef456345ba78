/*
 * Builds default-event module objects from JSON rows, one per entry in a JSON array, and keeps
 * each row's position as its row number. The single-object create reads type, value, comparison
 * and rule from shared keys. It then converts the string value to the kind each module expects and
 * reads any extra key that type needs. The array overload walks the array in order and delegates,
 * so output order matches input order.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.CustomVariable
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.AppVersionModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.CustomVariableModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.DateModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.FirstLaunchModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.SystemEventModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeSpentModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.UserLanguageModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.DefaultEventModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

internal object ModuleFactory {

    /**
     * These keys are shared by every row. Per-type keys such as platform, timeZone, key and unit
     * are read inline in create.
     */
    private const val TYPE = "type"
    private const val VALUE = "value"
    private const val COMPARISON = "comparison"
    private const val RULE = "rule"
    private const val DICE_PERCENTAGE = "dicePercentage"

    @Suppress("ComplexMethod")
    internal fun create(jsonObject: JSONObject, rowNumber: Int): DefaultEventModule<Any> {
        // Every field is read with optString, so a missing key does not throw here. What an absent
        // or unknown string maps to is decided by each fromType.
        val type = ModuleType.fromType(jsonObject.optString(TYPE))
        val value = jsonObject.optString(VALUE)
        val comparison =
            Comparison.fromType(jsonObject.optString(COMPARISON))
        val rule = Rule.fromType(jsonObject.optString(RULE))
        // Only TARGETING rows read dicePercentage. A targeting row without the key, and every
        // other type, gets 1000.
        val dicePercentage =
            if (type == ModuleType.TARGETING) jsonObject.optInt(DICE_PERCENTAGE, 1000) else 1000

        return when (type) {
            ModuleType.APP_VERSION ->
                if (jsonObject.optString("platform") == "ios") {
                    AppVersionModule(value, comparison, rule, rowNumber, ModuleType.NONE)
                } else {
                    AppVersionModule(value, comparison, rule, rowNumber, ModuleType.APP_VERSION)
                }
            // value.toInt(), like toLong further down, throws NumberFormatException on non-numeric
            // text. That exception propagates out of create and out of the array overload.
            ModuleType.TARGETING -> TargetingModule(value.toInt(), comparison, rule, rowNumber, dicePercentage)
            // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
            ModuleType.TIME -> TimeModule(value, comparison, rule, rowNumber, TimeZone.getTimeZone(jsonObject.optString("timeZone")))
            ModuleType.CUSTOM_VARIABLE -> {
                CustomVariableModule(CustomVariable(jsonObject.optString("key"), value), comparison, rule, rowNumber)
            }
            ModuleType.DATE -> DateModule(value, comparison, rule, rowNumber)
            // String.toBoolean is true only for "true", ignoring case. Any other text gives false
            // rather than failing.
            ModuleType.FIRST_LAUNCH -> FirstLaunchModule(value.toBoolean(), comparison, rule, rowNumber)
            ModuleType.OCCURRENCE -> OccurrenceModule(value.toInt(), comparison, rule, rowNumber)
            ModuleType.SYSTEM_EVENT -> SystemEventModule(
                SystemEvent.fromType(value),
                comparison,
                rule,
                rowNumber
            )
            ModuleType.TIME_SPENT -> {
                TimeSpentModule(value.toLong(), comparison, rule, rowNumber, TimeUnit.fromType(jsonObject.optString("unit")))
            }
            ModuleType.USER_LANGUAGE -> UserLanguageModule(value, comparison, rule, rowNumber)
            ModuleType.NONE -> ModuleType.NONE
        } as DefaultEventModule<Any>
    }

    /**
     * Row numbers are the zero-based array index, so the third element gets rowNumber 2.
     * getJSONObject throws if an element is not an object, which aborts the whole list.
     */
    internal fun create(jsonArray: JSONArray): List<DefaultEventModule<Any>> {
        val modules = mutableListOf<DefaultEventModule<Any>>()
        for (index in 0 until jsonArray.length()) {
            val moduleDescription = jsonArray.getJSONObject(index)
            val module = create(moduleDescription, index)
            modules.add(module)
        }
        return modules
    }

}
