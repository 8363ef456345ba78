/*
 * Implements Encoder over UTF-8 bytes and Base64Codec; the PKCE method hashes with SHA-256 and
 * then turns the Base64 text into its URL-safe, unpadded form. The two plain methods are a matched
 * pair, so base64Decoded(base64Encoded(s)) yields s.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.Charsets;
import pl.StringsKt__StringsJVMKt;

import unnamed.Base64Codec;

public final class PKCEEncoder implements Encoder {

  @Override
  @NotNull
  public String pkceSHA256AndBase64Encoded(@NotNull String input) {
    // MessageDigest.getInstance throws the checked NoSuchAlgorithmException, so the whole body is
    // wrapped and any failure leaves through rethrow without a throws clause.
    try {
      Intrinsics.checkNotNullParameter(input, "input");
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      Charset charset = Charsets.UTF_8;
      byte[] bytes = input.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

      // A SHA-256 digest is always 32 bytes, whatever the input length.
      byte[] bytes2 = digest.digest(bytes);
      Intrinsics.checkNotNullExpressionValue(bytes2, "bytes");
      String h = Base64Codec.encode(bytes2);

      // Swapping + for -, / for _ and dropping = gives the URL-safe unpadded form that PKCE S256
      // challenges use; 32 digest bytes encode to 44 characters ending in one =, so the result is
      // 43 characters.
      return StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(
              StringsKt__StringsJVMKt.replace(h, "+", "-"), "/", "_"), "=", "");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @Nullable
  public String base64Encoded(@NotNull String input) {
    Intrinsics.checkNotNullParameter(input, "input");
    Charset charset = Charsets.UTF_8;
    byte[] bytes = input.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    return Base64Codec.encode(bytes);
  }

  @Override
  @Nullable
  public String base64Decoded(@NotNull String input) {
    Intrinsics.checkNotNullParameter(input, "input");
    Charset charset = Charsets.UTF_8;
    byte[] bytes = input.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    // The decoded bytes are read as UTF-8; Java's String constructor replaces malformed sequences
    // instead of failing.
    return new String(Base64Codec.decode(bytes), charset);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable propagates unchanged; the unused
    // RuntimeException return lets callers write it as a throw statement.
    throw (T) thrown;
  }
}
