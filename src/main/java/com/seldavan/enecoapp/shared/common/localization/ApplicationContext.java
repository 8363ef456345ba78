/*
 * Holds one nullable Android Context in a static field shared by the whole process. getContext
 * returns null until setContext stores a value, and each later setContext call replaces it.
 */
package com.seldavan.enecoapp.shared.common.localization;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationContext {
	@Nullable
	private static Context context;
	@NotNull
	public static final ApplicationContext INSTANCE = new ApplicationContext();

	private ApplicationContext() {
	}

	@Nullable
	public final Context getContext() {
		return context;
	}

	public final void setContext(@Nullable Context context) {
		ApplicationContext.context = context;
	}
}
