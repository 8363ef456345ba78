/*
 * Resolves a chart token to its chart style through appStyling's component style provider on each
 * read. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("HorizontalChartTokenKt")

package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition

val HorizontalChartToken.style: BaseHorizontalChartDefinition.Style
    get() = appStyling.componentStyleProvider.horizontalChartStyleProvider.style(this)
