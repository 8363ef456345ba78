/*
 * Decides whether a message applies to an app version by delegating to its conditions, so a
 * message without conditions matches every version.
 */
package com.seldavan.enecoapp.shared.common.domain.messages;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConditionedMessageKt {
    public static final boolean matchesVersion(@NotNull ConditionedMessage message, @NotNull String version) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(version, "version");
        MessageConditions conditions = message.getConditions();
        if(conditions != null) {
            return conditions.matchesVersion(version);
        }

        return true;
    }
}
