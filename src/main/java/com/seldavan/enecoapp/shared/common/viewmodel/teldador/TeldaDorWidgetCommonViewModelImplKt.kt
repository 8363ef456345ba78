/*
 * Sets the JVM class name for this file's top-level code.
 */
@file:JvmName("TeldaDorWidgetCommonViewModelImplKt")

package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

private const val TELDADOR_WIDGET_KEY = "teldador_widget_key"

internal val TeldaDorSchedule.sortedTemperatureSettings: List<TeldaDorSchedule.Item>
    get() = temperatureSettings.filter { it.startTime != null }.sorted()
