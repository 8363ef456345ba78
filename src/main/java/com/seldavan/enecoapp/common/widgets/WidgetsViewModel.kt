/*
 * Works out which widgets a user may add to the home screen and whether widget management should
 * be shown. getAvailableWidgetsToAdd starts from the companion's fixed candidate set, lets
 * appModel.widgetsModel narrow it for a render target, and then drops widgets that lack the
 * breakdown mandate or that the selected account or remote config rules out.
 * isManageWidgetsVisible combines that result with the widgets already rendered. The candidate set
 * is rebuilt each time it is read, so the energy radar flag in appConfiguration is checked on
 * every call.
 */
package com.seldavan.enecoapp.common.widgets

import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class WidgetsViewModel(
    private val appModel: AppModel
) : BaseViewModel() {

    /**
     * Reads the selected account on each call. Meter readings need canInsertReadings to be true,
     * while last usage and both breakdown widgets need it to be false. If there is no account or
     * the flag is null, all four return false, because null equals neither true nor false. Any
     * type not named here is always allowed.
     */
    private fun Widget.canShowWidget(): Boolean {
        val selectedAccount = appModel.data?.selectedAccount
        return when (this.widgetTypeEnum) {
            WidgetTypeEnum.METER_READINGS -> selectedAccount?.canInsertReadings == true
            WidgetTypeEnum.LAST_USAGE -> selectedAccount?.canInsertReadings == false
            WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE -> selectedAccount?.canInsertReadings == false
            WidgetTypeEnum.BREAKDOWN_OVERVIEW -> selectedAccount?.canInsertReadings == false
            // Takes the flag from the shared Firebase Remote Config instance, so it returns
            // whatever value that instance currently holds for the key.
            WidgetTypeEnum.ENERGY_RADAR -> FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.FEATURE_ENERGY_RADAR.key)
            else -> true
        }
    }

    /**
     * Only the types in widgetTypesWhichRequireBreakdownMandate depend on the flag; every other
     * type passes.
     */
    private fun Widget.hasGivenMandateIfRequiredByWidget(breakdownMandateAndElmeVelAvailable: Boolean): Boolean {
        return if (widgetTypeEnum in widgetTypesWhichRequireBreakdownMandate) {
            breakdownMandateAndElmeVelAvailable
        } else true
    }

    fun getAvailableWidgetsToAdd(
        renderTargetEnum: RenderTargetEnum,
        breakdownMandateAndElmeVelAvailable: Boolean
    ): List<Widget> {
        // Example: with the flag false, BREAKDOWN_OVERVIEW is removed by the first filter even for
        // an account that cannot insert readings.
        return appModel.widgetsModel.getWidgetsToAdd(availableWidgets, renderTargetEnum)
            .filter { it.hasGivenMandateIfRequiredByWidget(breakdownMandateAndElmeVelAvailable) }
            .filter { it.canShowWidget() }
    }

    fun isManageWidgetsVisible(
        renderTargetEnum: RenderTargetEnum,
        breakdownMandateAndElmeVelAvailable: Boolean
    ): Boolean {
        // LAST_USAGE is ignored here, so if it is the only rendered widget and nothing can be
        // added, management stays hidden.
        val widgetsToRender = appModel.widgetsModel.getWidgetsToRender(renderTargetEnum).filter { it.widgetTypeEnum != WidgetTypeEnum.LAST_USAGE }
        return (
            getAvailableWidgetsToAdd(renderTargetEnum, breakdownMandateAndElmeVelAvailable).isNotEmpty() ||
            widgetsToRender.isNotEmpty()
        )
    }

    companion object {
        val widgetTypesWhichRequireBreakdownMandate = setOf(
            WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE,
            WidgetTypeEnum.BREAKDOWN_OVERVIEW
        )

        /**
         * Each candidate pairs a type code with a number and the HOME target. The energy radar
         * entry becomes null through takeIf when the config lacks it, and filterNotNull removes
         * it, so the set holds three or four widgets.
         */
        private val availableWidgets: Set<Widget>
            get() {
                val renderOnHome = RenderTargetEnum.HOME.code

                // Built but not part of the returned set
                val actualEnergyWidgets = setOf(
                    Widget(
                        WidgetTypeEnum.ACTUAL_ENERGY_POINTER.code,
                        30,
                        renderOnHome,
                        WidgetTypeEnum.ACTUAL_ENERGY_POINTER.code
                    ),
                    Widget(
                        WidgetTypeEnum.ACTUAL_ENERGY_DAY.code,
                        40,
                        renderOnHome,
                        WidgetTypeEnum.ACTUAL_ENERGY_DAY.code
                    ),
                    Widget(
                        WidgetTypeEnum.ACTUAL_ENERGY_GRAPH.code,
                        50,
                        renderOnHome,
                        WidgetTypeEnum.ACTUAL_ENERGY_GRAPH.code
                    )
                )

                // Built but not part of the returned set
                val locationWidgets = setOf(
                    Widget(
                        WidgetTypeEnum.SHORTCUTS.code,
                        30,
                        renderOnHome,
                        WidgetTypeEnum.SHORTCUTS.code
                    ),
                )

                return setOf(
                    Widget(
                        WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE.code,
                        20,
                        renderOnHome,
                        WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE.code
                    ),
                    Widget(
                        WidgetTypeEnum.BREAKDOWN_OVERVIEW.code,
                        10,
                        renderOnHome,
                        WidgetTypeEnum.BREAKDOWN_OVERVIEW.code
                    ),
                    Widget(
                        WidgetTypeEnum.HAPPY_POWER.code,
                        60,
                        renderOnHome,
                        WidgetTypeEnum.HAPPY_POWER.code
                    ),
                    Widget(
                        WidgetTypeEnum.ENERGY_RADAR.code,
                        60,
                        renderOnHome,
                        WidgetTypeEnum.ENERGY_RADAR.code
                    ).takeIf { appConfiguration.hasEnergyRadar }
                ).filterNotNull().toSet()
            }
    }
}
