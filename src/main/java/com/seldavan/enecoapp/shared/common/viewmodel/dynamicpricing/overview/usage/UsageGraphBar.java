/*
 * Abstract base for usage chart states, where each concrete subtype supplies the period it covers
 * and its UsageCmsContent labels.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

public abstract class UsageGraphBar {
    public abstract Period getPeriod();

    public abstract UsageCmsContent getLabels();
}
