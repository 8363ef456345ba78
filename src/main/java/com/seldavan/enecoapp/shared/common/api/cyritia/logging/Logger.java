/*
 * Declares a one-method logging contract that takes a message string; the empty Companion
 * singleton is the receiver that getSIMPLE extends.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.logging;

import org.jetbrains.annotations.NotNull;

public interface Logger {
  @NotNull
  Companion COMPANION = Companion.$$INSTANCE;

  /**
   * Logs the given [message]
   */
  public void log(@NotNull String message);

  public static final class Companion {
    public static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }
}
