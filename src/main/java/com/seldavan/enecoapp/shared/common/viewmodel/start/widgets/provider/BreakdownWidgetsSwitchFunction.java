package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches on mode: 0 builds the electricity widget, any other value builds the gas widget, both
 * with the same provider, widgets template number and incoming list.
 */
public final class BreakdownWidgetsSwitchFunction implements Function1 {
   // Selects which widget builder this function delegates to.
   public final int mode;
   public final BreakdownWidgetsProvider provider;
   public final int widgetsTemplateNumber;

   public BreakdownWidgetsSwitchFunction(BreakdownWidgetsProvider provider, int widgetsTemplateNumber, int mode) {
      this.mode = mode;
      this.provider = provider;
      this.widgetsTemplateNumber = widgetsTemplateNumber;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument is cast to List without a check; a non-list input throws ClassCastException.
      List breakdowns = (List)o;
      switch(this.mode) {
         case 0:
            return this.provider.createElectricityWidget$common_release(this.widgetsTemplateNumber, breakdowns);
         default:
            return this.provider.createGasWidget$common_release(this.widgetsTemplateNumber, breakdowns);
      }
   }
}
