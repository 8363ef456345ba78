/*
 * Resolves a HorizontalChartToken to the BaseHorizontalChartDefinition.Style for that chart
 * variant; extending KoinComponent lets implementations obtain collaborators through Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import org.koin.core.component.KoinComponent

interface HorizontalChartStyleProvider : KoinComponent {
    fun style(token: HorizontalChartToken): BaseHorizontalChartDefinition.Style
}
