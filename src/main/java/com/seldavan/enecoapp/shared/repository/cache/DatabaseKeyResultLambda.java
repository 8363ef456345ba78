/*
 * Builds a database key from a customer id, an account id and a fixed suffix, as a three-argument
 * suspend function that returns a DatabaseKeyProvider.Result. invoke copies the two ids into a new
 * instance tied to the same provider and suffix, then runs invokeSuspend without suspending. With
 * both ids present, invokeSuspend joins them and the suffix through
 * DatabaseKeyProviderImpl.createKey and wraps the key in Success. Otherwise it returns a Failure
 * holding a NullPointerException instead of throwing one.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class DatabaseKeyResultLambda extends SuspendLambda implements Function3 {
   public String customerId;
   public String accountId;
   public final DatabaseKeyProviderImpl this$0;
   public final String $keySuffix;

   public DatabaseKeyResultLambda(final DatabaseKeyProviderImpl owner, final String keySuffix, final Continuation completion) {
      super(3, completion);
      this.this$0 = owner;
      this.$keySuffix = keySuffix;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      String customerId = this.customerId;
      String accountId = this.accountId;
      DatabaseKeyProvider.Result result;
      // Either id being null picks the failure branch. For example, customerId "c1" with accountId
      // null yields a Failure whose message is "A value is null: customerId(c1), accountId(null)".
      if (customerId != null && accountId != null) {
         String[] parts = {customerId, accountId, this.$keySuffix};
         String key = this.this$0.createKey(parts);
         result = new DatabaseKeyProvider.Result.Success(key);
      } else {
         String message = "A value is null: customerId(" + customerId + "), accountId(" + accountId + ")";
         NullPointerException e = new NullPointerException(message);
         result = new DatabaseKeyProvider.Result.Failure(e);
      }

      return result;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      String customerId = (String) p1;
      String accountId = (String) p2;
      Continuation completion = (Continuation) p3;
      DatabaseKeyResultLambda lambda = new DatabaseKeyResultLambda(this.this$0, this.$keySuffix, completion);
      lambda.customerId = customerId;
      lambda.accountId = accountId;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
