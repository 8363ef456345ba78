/*
 * Gives a new SimpleLogger on each call of getSIMPLE, an extension on Logger.Companion whose
 * receiver is only null-checked.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.logging;

import kotlin.jvm.internal.Intrinsics;

import oa.SimpleLogger;

import org.jetbrains.annotations.NotNull;

public final class LoggerKt {
  @NotNull
  public static final Logger getSIMPLE(@NotNull Logger.Companion companion) {
    Intrinsics.checkNotNullParameter(companion, "<this>");
    return new SimpleLogger();
  }
}
