package app.dallavia;

import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaCyriTiaModelImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DallaViaContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DallaViaCyriTiaModelImpl model;

   public DallaViaContinuation(DallaViaCyriTiaModelImpl model, Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed, so fetchDallaVia continues from label and
      // result instead of starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.model.fetchDallaVia(false, this);
   }
}
