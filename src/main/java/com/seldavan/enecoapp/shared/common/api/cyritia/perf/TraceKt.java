/*
 * Builds Trace objects backed by a Firebase Performance HTTP metric. getMethod turns the method
 * argument into a verb string by comparing its field a with that of the constants b, c, f, d and
 * e. newHttpTrace creates the metric with that verb, tags it with a "path" attribute, and wraps it
 * in a Trace that the caller still has to start and stop.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ti.o0_2;
import ti.u_2;

public final class TraceKt {

   private static final String getMethod(u_2 method) {
      String name;
      if (Intrinsics.areEqual(method.a, u_2.b.a)) {
         name = "GET";
      } else if (Intrinsics.areEqual(method.a, u_2.c.a)) {
         name = "POST";
      } else if (Intrinsics.areEqual(method.a, u_2.f.a)) {
         name = "DELETE";
      } else if (Intrinsics.areEqual(method.a, u_2.d.a)) {
         name = "PUT";
      } else {
         // Any value matching none of the five constants falls back to "GET".
         name = Intrinsics.areEqual(method.a, u_2.e.a) ? "PATCH" : "GET";
      }

      return name;
   }

   @NotNull
   public static final Trace newHttpTrace(@NotNull String url, @NotNull u_2 method) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(method, "method");
      HttpMetric metric = FirebasePerformance.getInstance().newHttpMetric(url, getMethod(method));
      Intrinsics.checkNotNullExpressionValue(metric, "getInstance().newHttpMet\u2026c(url, getMethod(method))");
      metric.putAttribute("path", (String)o0_2.a(url).j.getValue());
      // The returned trace is not started; start must be called on it before the request.
      Trace trace = new Trace();
      trace.setHttpMetric(metric);
      return trace;
   }
}
