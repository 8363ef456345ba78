package com.seldavan.enecoapp.shared.common.domain.messages;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConditionedMessageKt {
    /**
     * A message with no conditions matches every version. Otherwise the check is left to its
     * conditions.
     */
    public static final boolean matchesVersion(@NotNull ConditionedMessage $this$matchesVersion, @NotNull String version) {
        Intrinsics.checkNotNullParameter($this$matchesVersion, "<this>");
        Intrinsics.checkNotNullParameter(version, "version");
        MessageConditions conditions = $this$matchesVersion.getConditions();
        if(conditions != null) {
            return conditions.matchesVersion(version);
        }

        return true;
    }
}
