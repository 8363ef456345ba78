/*
 * Holds a reference to the mitaNexConfiguration property of AccountData for reuse.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountData

private object MitaNexConfigurationProperty {
    val instance = AccountData::mitaNexConfiguration
}
