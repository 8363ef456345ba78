/*
 * Lists the analytics event kinds, each carrying the fixed lowercase code string that getCode
 * returns.
 */
package com.seldavan.enecoapp.shared.common.domain.analytics;

import org.jetbrains.annotations.NotNull;

public enum Event {
	AUTHENTICATED("authenticated"),
	APP_START("appstart"),
	PREFETCH("prefetch");

	private final @NotNull String code;

	Event(String code) {
		this.code = code;
	}

	public final @NotNull String getCode() {
		return code;
	}
}
