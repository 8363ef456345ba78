/*
 * Maps OAuth2 error codes to their wire strings; the single constant InvalidGrant carries the text
 * returned by getValue.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2;

import org.jetbrains.annotations.NotNull;

public enum OAuth2ErrorCode {
  InvalidGrant("invalid_grant");

  @NotNull
  private final String value;

  OAuth2ErrorCode(@NotNull String value) {
    this.value = value;
  }

  @NotNull
  public final String getValue() {
    return value;
  }
}
