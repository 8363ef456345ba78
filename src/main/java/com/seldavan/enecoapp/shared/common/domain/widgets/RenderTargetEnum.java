/*
 * Maps four render targets to code strings and parses codes back without ever yielding null. Each
 * constant keeps its code. The static Companion's create rejects a null argument, scans values()
 * in declaration order with a case-insensitive comparison, and falls back to UNKNOWN when nothing
 * matches.
 */
package com.seldavan.enecoapp.shared.common.domain.widgets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public enum RenderTargetEnum {
	HOME("home"),
	SELF_SERVICE("self_service"),
	STORE("store"),
	UNKNOWN("unknown");

	@NotNull
	public static final RenderTargetEnum.Companion Companion = new RenderTargetEnum.Companion((DefaultConstructorMarker)null);
	@NotNull
	private final String code;

	private RenderTargetEnum(String code) {
		this.code = code;
	}

	@NotNull
	public final String getCode() {
		return this.code;
	}

	public static final class Companion {
		@NotNull
		public final RenderTargetEnum create(@NotNull String code) {
			Intrinsics.checkNotNullParameter(code, "code");
			RenderTargetEnum[] targets = RenderTargetEnum.values();
			int length = targets.length;
			int index = 0;

			RenderTargetEnum match;
			while(true) {
				if (index < length) {
					RenderTargetEnum candidate = targets[index];
					if (!StringsKt.equals(candidate.getCode(), code, true)) {
						++index;
						continue;
					}

					match = candidate;
					break;
				}

				match = null;
				break;
			}

			RenderTargetEnum it = match;
			// Example: "Self_Service" matches SELF_SERVICE. "shop" leaves match null, so UNKNOWN
			// is returned, which is the same constant an explicit "unknown" yields.
			return it == null ? RenderTargetEnum.UNKNOWN : it;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
