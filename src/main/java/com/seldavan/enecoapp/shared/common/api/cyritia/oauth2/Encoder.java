/*
 * Groups the string transforms the OAuth2 code uses: Base64 decode and encode, which may return
 * null, and a PKCE SHA-256 challenge.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Encoder {
  @Nullable
  String base64Decoded(@NotNull String input);

  @NotNull
  String pkceSHA256AndBase64Encoded(@NotNull String input);

  @Nullable
  String base64Encoded(@NotNull String input);
}
