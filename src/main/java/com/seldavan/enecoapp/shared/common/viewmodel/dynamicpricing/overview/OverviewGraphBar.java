package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

/**
 * Base for the overview chart states; each state carries its period, its content labels, the
 * all-in price flag and the usage type shown.
 */
public abstract class OverviewGraphBar {

    public abstract Period getPeriod();

    public abstract TeldeLixCmsContent getLabels();

    public abstract boolean isAllInPrice();

    public abstract UsageOverviewType getOverviewType();
}
