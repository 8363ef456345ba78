/*
 * Parses mark reason codes, which are three-letter strings equal to the constant names, into
 * constants, returning UNKNOWN for anything unrecognised.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum MarkReasonEnum {
    ADH("ADH"), AMR("AMR"), DSP("DSP"), EOS("EOS"), INV("INV"), PER("PER"), SWI("SWI"), TME("TME"), UIT("UIT"), UNKNOWN("UNKNOWN");

    public static final class Companion {
        @NotNull
        public final MarkReasonEnum create(@NotNull String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            for(MarkReasonEnum reason : MarkReasonEnum.values()) {
                // Unlike the other enum parsers here, the match is exact and case-sensitive, so
                // "adh" gives UNKNOWN rather than ADH. The string "UNKNOWN" also maps to UNKNOWN.
                if(Intrinsics.areEqual(reason.getType(), type)) {
                    return reason;
                }
            }

            // The result is never null, so callers need no null check. However, they cannot tell
            // an unrecognised code apart from an explicit UNKNOWN.
            return MarkReasonEnum.UNKNOWN;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }

    static {
        Companion = new Companion(null);
    }

    private MarkReasonEnum(String type) {
        this.type = type;
    }
}
