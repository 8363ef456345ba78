package com.seldavan.enecoapp.shared.common.api.cyritia.logging;

import aj.ByteReadChannel;

import dj.ByteReadPacket;
import dj.r;

import java.nio.charset.Charset;

import xk.Continuation;

public final class LoggingKt {
  // Reads the whole channel and decodes it as text with the given charset
  private static Object readText(ByteReadChannel readChannel,
                                 Charset charset,
                                 Continuation<? super String> continuation) {
    // Long.MAX_VALUE means no length cap, so the whole remaining body is buffered in memory before
    // decoding.
    return r.c((ByteReadPacket) readChannel.readRemaining(
            Long.MAX_VALUE,
            (Continuation) continuation),
            charset);
  }
}
