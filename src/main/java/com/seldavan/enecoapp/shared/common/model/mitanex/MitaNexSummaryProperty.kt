/*
 * Holds a reference to the mitaNexSummary property of AccountData for reuse.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountData

private object MitaNexSummaryProperty {
    val instance = AccountData::mitaNexSummary
}
