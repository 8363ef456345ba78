/*
 * Turns a username into a string built from DEFAULT_MAIL_HOST and back. encodeUsername lowercases
 * the name, Base64-encodes it through the given Encoder, replaces / with - and combines the result
 * with the host; decodeUsername undoes this by taking the text before the host, restoring / and
 * decoding. Each direction returns the input unchanged when its check fails or the encoder yields
 * null. INSTANCE holds no mutable state, since the Encoder is passed in on each call.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2;

import androidx.fragment.app.n_2;

import com.seldavan.enecoapp.shared.common.util.RegexPatternKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import pl.StringsKt__StringsJVMKt;
import pl.StringsKt__StringsKt;

public final class UsernameEncoderDecoder {
  @NotNull
  public static final UsernameEncoderDecoder INSTANCE = new UsernameEncoderDecoder();
  @NotNull
  private static final String DEFAULT_MAIL_HOST = "@iam.example";

  private UsernameEncoderDecoder() {
  }

  @NotNull
  public final String decodeUsername(@NotNull String username, @NotNull Encoder encoder) {
    Intrinsics.checkNotNullParameter(username, "username");
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    if (StringsKt__StringsJVMKt.i(username, DEFAULT_MAIL_HOST, false)) {
      int endIndex = StringsKt__StringsKt.D(username, DEFAULT_MAIL_HOST, 6);
      // When the host is not found (-1), the whole username is decoded.
      String prefix = endIndex != -1 ? username.substring(0, endIndex) : username;
      Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      // Restoring / reverses the - substitution made in encodeUsername; + is left alone in both
      // directions.
      String base64Decoded =
              encoder.base64Decoded(StringsKt__StringsJVMKt.replace(prefix, "-", "/"));
      if (base64Decoded != null) {
        return base64Decoded;
      }
    }
    return username;
  }

  @NotNull
  public final String encodeUsername(@NotNull String username, @NotNull Encoder encoder) {
    Intrinsics.checkNotNullParameter(username, "username");
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    // Only input that fails the EMAIL pattern check is encoded; anything else falls through to the
    // return at the end unchanged.
    if (!RegexPatternKt.getEMAIL().b(username)) { // do not base64 encode an e-mail
      // Locale.ROOT keeps lowercasing the same on every device; because of it, Bob and bob produce
      // the same encoded name, and decoding gives back bob.
      String lowerCase = username.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String base64Encoded = encoder.base64Encoded(lowerCase);
      if (base64Encoded != null) {
        // Base64 text can contain /, which is replaced with - before being combined with the host.
        String combine = n_2.c(StringsKt__StringsJVMKt.replace(base64Encoded, "/", "-"),
                DEFAULT_MAIL_HOST);
        if (combine != null) {
          return combine;
        }
      }
    }
    return username;
  }
}
