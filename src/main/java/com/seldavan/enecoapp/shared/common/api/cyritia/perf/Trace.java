/*
 * Wraps an optional Firebase Performance HttpMetric so callers can start and stop it without null
 * checks. Each call does nothing while no metric is set, and stop records the status code before
 * stopping.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.perf;

import com.google.firebase.perf.metrics.HttpMetric;

import org.jetbrains.annotations.Nullable;

public final class Trace {

   @Nullable
   private HttpMetric httpMetric;

   public void start() {
      HttpMetric start;
      start = this.httpMetric;
      if (start != null) {
         start.start();
      }
   }

   /**
    * The response code is set before stop so that the stopped metric carries it.
    */
   public void stop(int statusCode) {
      HttpMetric metric = this.httpMetric;
      if (metric != null) {
         metric.setHttpResponseCode(statusCode);
      }

      HttpMetric current = this.httpMetric;
      if (current != null) {
         current.stop();
      }
   }

   @Nullable
   public HttpMetric getHttpMetric() {
      return this.httpMetric;
   }

   public void setHttpMetric(@Nullable HttpMetric metric) {
      this.httpMetric = metric;
   }
}
