/*
 * A sealed base for overview graph bars: every subtype supplies its period, its content labels, an
 * all-in price flag and the usage overview type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

/**
 * Being sealed, its subclasses must sit in this package and module, so a when over them can be
 * exhaustive.
 */
sealed class OverviewGraphBar {

    abstract val period: Period

    abstract val labels: TeldeLixCmsContent

    abstract val isAllInPrice: Boolean

    abstract val overviewType: UsageOverviewType
}
