package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import com.seldavan.enecoapp.shared.common.domain.customer.AccountProductType;
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileAccount;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;

import java.util.List;

public final class DynamicPricingUsageViewModelImplKt {
    /**
     * Picks the first usage tab to show from the selected account's product types.
     */
    static final UsageOverviewType initialProductType(AppModel appModel) {
        ProfileAccount profileAccount;
        List<AccountProductType> list;
        ModelData modelData = appModel.getModelData().getData();
        if (modelData != null && (profileAccount = modelData.getSelectedAccount()) != null) {
            list = profileAccount.getProductTypes();
        } else {
            list = null;
        }


        // Electricity wins when both are present; gas only when it alone is present; no data or
        // neither type falls back to electricity.
        return list != null && list.contains(AccountProductType.ELECTRICITY) ? UsageOverviewType.ELECTRICITY : list != null && list.contains(AccountProductType.GAS) ? UsageOverviewType.GAS : UsageOverviewType.ELECTRICITY;
    }
}
