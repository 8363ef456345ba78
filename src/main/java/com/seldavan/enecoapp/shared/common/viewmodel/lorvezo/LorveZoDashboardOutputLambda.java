/*
 * Turns the dashboard state and a container of orders into the dashboard Output for
 * LorveZoDashboardViewModelImpl. invoke binds both values onto a fresh instance and runs
 * invokeSuspend directly, which never suspends. When an order is found, the state's hasSeenLorveZo
 * flag picks between two views: a step-by-step progress view built through StepResourceProvider,
 * or a summary view with a greeting, a follow-order button and a product order card. With no
 * order, loading placeholders are shown while the container loads, and an error output is returned
 * otherwise. Every non-error output carries the same chat button bound to OpenChat.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo;

import Eg.B_2;

import Lg.D_2;

import M2.o_2;

import Xg.u_2;
import Xg.x_2;

import af.p_2;
import af.q_2;
import af.r_2;

import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ErrorComponentFactory;
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ProductOrderCardFactory;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatting2Kt;
import com.seldavan.enecoapp.shared.core.formatting.DateTimeUtilsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusDesiredAdvancePayment;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusReading;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusStep;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepStatus;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfilePerson;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LorveZoDashboardOutputLambda extends SuspendLambda implements Function3 {
   /**
    * Set per call by invoke before invokeSuspend reads them.
    */
   public LorveZoDashboardViewModelImpl.State state;
   public CommonDataContainer container;
   public final LorveZoDashboardViewModelImpl viewModel;

   public LorveZoDashboardOutputLambda(LorveZoDashboardViewModelImpl viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LorveZoDashboardViewModelImpl.State state = (LorveZoDashboardViewModelImpl.State)p1;
      CommonDataContainer container = (CommonDataContainer)p2;
      Continuation completion = (Continuation)p3;
      LorveZoDashboardOutputLambda lambda = new LorveZoDashboardOutputLambda(this.viewModel, completion);
      lambda.state = state;
      lambda.container = container;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      LorveZoDashboardViewModelImpl.State state = this.state;
      CommonDataContainer container = this.container;
      // Actual or stale data both count, so a stale order list still renders the dashboard instead
      // of the loading or error state. A null list leaves lastOrder null.
      List orders = (List)container.getActualOrStaleData();
      OrderStatusOrder lastOrder;
      if(orders != null) {
         lastOrder = (OrderStatusOrder)p_2.V0(orders);
      } else {
         lastOrder = null;
      }

      LorveZoDashboardViewModelImpl viewModel = this.viewModel;
      LorveZoDashboardViewModel.Output output;
      if(lastOrder != null) {
         // Progress view: the first step with ACTIVE status, found by scanning in list order,
         // drives the header.
         if(state.getHasSeenLorveZo()) {
            OrderStatusStep activeStep = null;
            for(OrderStatusStep step : lastOrder.getSteps()) {
               if(step.getStatus() == StepStatus.ACTIVE) {
                  activeStep = step;
                  break;
               }
            }

            // Falls back to the last completed step when no step is active.
            if(activeStep == null) {
               List<OrderStatusStep> steps = lastOrder.getSteps();
               ListIterator<OrderStatusStep> iterator = steps.listIterator(steps.size());
               while(iterator.hasPrevious()) {
                  OrderStatusStep step = iterator.previous();
                  if(step.getStatus() == StepStatus.COMPLETED) {
                     activeStep = step;
                     break;
                  }
               }
            }

            OrderStatusReading reading = lastOrder.getReading();
            u_2 orderDate = lastOrder.getOrderDate();
            // Despite its name, deliveryDate is the local date of the order date, and it is null
            // when the order has no date.
            x_2 deliveryDate = orderDate != null ? DateTimeUtilsKt.getLocalDate(orderDate) : null;
            Address address = lastOrder.getAddress();
            CurrencyFormatter noFractions = CurrencyFormatter.Companion.getNoFractions();
            OrderStatusDesiredAdvancePayment advancePayment = lastOrder.getDesiredAdvancePayment();
            CurrencyAmount amount;
            // When the payment or its amount is missing, a default CurrencyAmount built from 0L is
            // formatted instead, so the provider always receives a string.
            if(advancePayment == null || (amount = advancePayment.getAmount()) == null) {
               amount = new CurrencyAmount(0L, 0, null, 6, null);
            }

            String desiredAdvancePayment = CurrencyFormatting2Kt.string(noFractions, amount);
            // One provider, holding the state, reading, date, address and formatted payment, is
            // reused for the header and for every listed step, so all texts come from the same
            // inputs.
            LorveZoDashboardViewModelImpl.StepResourceProvider stepResourceProvider = this.viewModel.new StepResourceProvider(state, reading, deliveryDate, address, desiredAdvancePayment);
            // When no step is ACTIVE or COMPLETED, p_2.T0 of the full step list is passed instead,
            // so a header is built even when all steps are in other states.
            LorveZoDashboardViewModelImpl.ResourceModel mainResource = stepResourceProvider.getResource(activeStep == null ? (OrderStatusStep)p_2.T0(lastOrder.getSteps()) : activeStep);
            String title = mainResource.getScreenTitle();
            String body = mainResource.getScreenBody();
            ButtonDefinition buttonProperties = mainResource.getButtonProperties();
            DesktopHeaderDefinition.Default header = new DesktopHeaderDefinition.Default<>(title, body, buttonProperties, null, 8, null);
            LorveZoDashboardViewModel.Event.OpenChat openChat = LorveZoDashboardViewModel.Event.OpenChat.INSTANCE;
            ChatButtonDefinition chatButton = new ChatButtonDefinition<>(null, null, null, openChat, null, null, 55, null);
            ArrayList visibleSteps = new ArrayList<>();
            for(OrderStatusStep step : lastOrder.getSteps()) {
               // CONTRACT, REFUND and UNKNOWN steps are left out of the visible list. They can
               // still drive the header above, because activeStep is chosen from all steps.
               if(step.getType() != StepType.CONTRACT && step.getType() != StepType.REFUND && step.getType() != StepType.UNKNOWN) {
                  visibleSteps.add(step);
               }
            }

            ArrayList stepItems = new ArrayList<>(r_2.v0(visibleSteps, 10));
            int index = 0;
            for(Object element : visibleSteps) {
               int nextIndex = index + 1;
               if(index < 0) {
                  q_2.n0();
                  throw null;
               }

               OrderStatusStep step = (OrderStatusStep)element;
               LorveZoDashboardViewModelImpl.ResourceModel resourceModel = stepResourceProvider.getResource(step);
               String id = step.toString();
               String stepTitle = resourceModel.getStep().getTitle();
               Image icon = resourceModel.getStep().getIcon();
               String stepBody = resourceModel.getStep().getBody();
               LinkDefinition link = resourceModel.getStep().getLink();
               // Every item except the final visible one is flagged. With three visible steps,
               // indices 0 and 1 give true and index 2 gives false, even when hidden steps follow
               // it in the order.
               boolean isNotLast = index != visibleSteps.size() - 1;
               stepItems.add(new StepsListItemDefinition.Default(id, stepTitle, icon, stepBody, link, isNotLast));
               index = nextIndex;
            }

            StepListCardDefinition.Default stepListCard = new StepListCardDefinition.Default<>(stepItems);
            // The progress view has a step-list card and no product order card; the summary view
            // below is the reverse.
            return new LorveZoDashboardViewModel.Output.Default(header, null, stepListCard, chatButton);
         }

         // Summary view: the first name for the greeting comes from the model's profile data, not
         // from the container. The greeting stays null when any link in that chain is null.
         ModelData modelData = (ModelData)viewModel.model.getModelData().getData();
         Profile profileData;
         ProfilePerson person;
         String firstName;
         String greeting;
         if(modelData != null && (profileData = modelData.getProfileData()) != null && (person = profileData.getPerson()) != null && (firstName = person.getFirstName()) != null) {
            greeting = o_2.h(MultiLocalizationKt.title(Localization.Companion.getLorvezo().getDashboard().getHeader().getStart()), " ", firstName);
         } else {
            greeting = null;
         }

         // Falls back to the plain localized start title when no greeting could be built.
         String headerTitle = greeting == null ? MultiLocalizationKt.title(Localization.Companion.getLorvezo().getDashboard().getHeader().getStart()) : greeting;
         Localization.Companion localization = Localization.Companion;
         String headerBody = MultiLocalizationKt.bodyNew(localization.getLorvezo().getDashboard().getHeader().getStart());
         u_2 orderDate = lastOrder.getOrderDate();
         x_2 orderLocalDate;
         String deliveryDate;
         // A null order date, local date or day-of-month text leaves an empty string, which is
         // then used for the date token in the body.
         if(orderDate == null || (orderLocalDate = DateTimeUtilsKt.getLocalDate(orderDate)) == null || (deliveryDate = com.seldavan.enecoapp.shared.common.util.DateTimeUtilsKt.dayOfMonth(orderLocalDate)) == null) {
            deliveryDate = "";
         }

         // The localized body, the {{deliverydate}} token and the day-of-month text are handed to
         // B_2.a0.
         String headerBodyWithDate = B_2.a0(headerBody, "{{deliverydate}}", deliveryDate, false);
         String buttonTitle = MultiLocalizationKt.title(localization.getLorvezo().getDashboard().getButton().getStart());
         LorveZoDashboardViewModel.Event.FollowOrder followOrder = LorveZoDashboardViewModel.Event.FollowOrder.INSTANCE;
         // The header button raises FollowOrder, the only place in this output where that event is
         // bound.
         ButtonDefinition followOrderButton = new ButtonDefinition<>(null, buttonTitle, null, null, null, null, followOrder, 61, null);
         DesktopHeaderDefinition.Default header = new DesktopHeaderDefinition.Default<>(headerTitle, headerBodyWithDate, followOrderButton, null, 8, null);
         // ProductOrderCardFactory builds the summary card from the whole order.
         ProductOrderCardDefinition.Default card = ProductOrderCardFactory.INSTANCE.create(lastOrder);
         LorveZoDashboardViewModel.Event.OpenChat openChat = LorveZoDashboardViewModel.Event.OpenChat.INSTANCE;
         ChatButtonDefinition chatButton = new ChatButtonDefinition<>(null, null, null, openChat, null, null, 55, null);
         output = new LorveZoDashboardViewModel.Output.Default(header, card, null, chatButton);
      } else if(container.isLoading()) {
         DesktopHeaderDefinition.Loading header = new DesktopHeaderDefinition.Loading<>();
         ProductOrderCardDefinition.Loading card = new ProductOrderCardDefinition.Loading<>(2);
         LorveZoDashboardViewModel.Event.OpenChat openChat = LorveZoDashboardViewModel.Event.OpenChat.INSTANCE;
         ChatButtonDefinition chatButton = new ChatButtonDefinition<>(null, null, null, openChat, null, null, 55, null);
         output = new LorveZoDashboardViewModel.Output.Default(header, card, null, chatButton);
      } else {
         // No order and not loading: a new FetchProfileLambda is handed, with the view model's
         // scope, to D_2.D before the error output is built. That error component raises Refresh.
         D_2.D(viewModel.getViewModelScope(), null, null, new FetchProfileLambda(viewModel, null), 3);
         ErrorComponentDefinition profileFetchFailureState = ErrorComponentFactory.INSTANCE.errorProperties(LorveZoDashboardViewModel.Event.Refresh.INSTANCE);
         output = new LorveZoDashboardViewModel.Output.Error(profileFetchFailureState);
      }

      return output;
   }
}
