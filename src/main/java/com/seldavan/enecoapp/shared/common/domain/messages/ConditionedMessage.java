/*
 * Exposes a message's optional conditions; matchesVersion treats null as matching every version.
 */
package com.seldavan.enecoapp.shared.common.domain.messages;

import org.jetbrains.annotations.Nullable;

public interface ConditionedMessage {
    @Nullable
    MessageConditions getConditions();
}
