/*
 * Builds the boiler-comfort subscription screen from four inputs: the offers container, the
 * offer-info container, the selected offer and the screen state. invoke copies those inputs into a
 * new builder and runs invokeSuspend straight away, which returns the finished output without
 * suspending. invokeSuspend first handles a failed or empty offers container, then adds sections
 * in a fixed order: checkmarks, then maintenance interval, then material. Last it builds a summary
 * with the monthly price and the yearly price, and the yearly price shows a struck-through regular
 * price when a promotion differs from it. The derived maintenance type from the state decides both
 * which interval option is checked and whether the material section exists.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl;

import com.seldavan.enecoapp.shared.common.configuration.ColorsKt;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter;
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatting2Kt;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

/**
 * Each invoke call creates its own instance, so the four fields belong to a single run and are
 * never shared between calls.
 */
public final class ChooseBoilerComfortSubscriptionBuilder extends SuspendLambda implements Function5 {
   /**
    * invoke sets these fields just before invokeSuspend reads them, so invokeSuspend must only run
    * after invoke has set them. With a null offersContainer or state, the first dereference throws
    * a NullPointerException.
    */
   public CommonDataContainer offersContainer;
   public CommonDataContainer infoContainer;
   public BoilerComfortOfferInterface offer;
   public ChooseBoilerComfortSubscriptionState state;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      CommonDataContainer offersContainer = (CommonDataContainer)p1;
      CommonDataContainer infoContainer = (CommonDataContainer)p2;
      BoilerComfortOfferInterface offer = (BoilerComfortOfferInterface)p3;
      ChooseBoilerComfortSubscriptionState state = (ChooseBoilerComfortSubscriptionState)p4;
      Continuation continuation = (Continuation)p5;
      // Arity 5 matches the Function5 signature, which takes the four inputs plus the
      // continuation.
      ChooseBoilerComfortSubscriptionBuilder builder = new ChooseBoilerComfortSubscriptionBuilder(5, continuation);
      builder.offersContainer = offersContainer;
      builder.infoContainer = infoContainer;
      builder.offer = offer;
      builder.state = state;
      // Passing Unit as the result lets throwOnFailure pass, so the body runs to completion and
      // its return value becomes the result of invoke.
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CommonDataContainer offersContainer = this.offersContainer;
      CommonDataContainer infoContainer = this.infoContainer;
      BoilerComfortOfferInterface offer = this.offer;
      ChooseBoilerComfortSubscriptionState state = this.state;
      String fallback = "";
      // The failure check runs before any data is read, so a failed offers container gives an
      // empty section list and two blank summary texts with no promotion text, whatever the info
      // container holds.
      if (offersContainer.isFailure()) {
         AttributedText.Text left = AttributedTextKt.attributed("");
         AttributedText.Text right = AttributedTextKt.attributed("");
         ChooseBoilerComfortSubscriptionViewModelOutput.Summary summary = new ChooseBoilerComfortSubscriptionViewModelOutput.Summary(left, right, null);
         return new ChooseBoilerComfortSubscriptionViewModelOutput(EmptyList.INSTANCE, summary);
      }
      List offers = (List)offersContainer.getActualOrStaleData();
      // Without actual or stale data in either container the method returns null rather than
      // partial output, so nothing is built until both offers and labels exist.
      if (offers == null) {
         return null;
      }
      BoilerComfortOfferInfo offerInfo = (BoilerComfortOfferInfo)infoContainer.getActualOrStaleData();
      if (offerInfo == null) {
         return null;
      }

      // Each localized checkmark string becomes one Checkmark item, in the order localization
      // gives them. The initial capacity is the collection size when known, otherwise 10.
      Iterable<String> checkmarks = (Iterable)MultiLocalizationKt.checkmarks(Localization.Companion.getBoilerComfort().getChooseSubscription());
      ArrayList checkmarkItems = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(checkmarks, 10));
      for (String checkmark : checkmarks) {
         checkmarkItems.add(new ChooseBoilerComfortSubscriptionViewModelOutput.Item.Checkmark(checkmark));
      }
      // Although it starts with only the header-less checkmark section, this list receives every
      // later section and becomes the output's full section list, so the checkmarks always come
      // first.
      List checkmarksSection = CollectionsKt.mutableListOf(new ChooseBoilerComfortSubscriptionViewModelOutput.Section[]{new ChooseBoilerComfortSubscriptionViewModelOutput.Section(null, checkmarkItems, null, null, 13, null)});

      // Maintenance interval options, each priced by the cheapest offer of that interval
      ArrayList maintenanceOptions = new ArrayList<>();
      // Both types are derived from the state against the current offers and may be null. A null
      // maintenance type leaves every interval unchecked and suppresses the material section.
      PromotionType.MaintenanceType checkedMaintenanceType = state.derivedMaintenanceType(offers);
      PromotionType.MaterialType checkedMaterialType = state.derivedMaterialType(offers);
      PromotionType.MaintenanceType twoYearly = PromotionType.MaintenanceType.TWO_YEARLY;
      // Each interval option is priced by the cheapest offer of that interval, and an interval
      // with no offer adds no option. The two-yearly option is always added before the yearly one.
      BoilerComfortOfferInterface twoYearlyOffer = BoilerComfortOfferKt.cheapest(offers, twoYearly);
      if (twoYearlyOffer != null) {
         // An option is checked only when its interval equals the derived type. For example, if
         // the type is YEARLY and both intervals have offers, the section holds two options and
         // only the second is checked.
         boolean checked = checkedMaintenanceType == twoYearly;
         String title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceTwoYear);
         CurrencyAmount monthlyCosts = twoYearlyOffer.getMonthlyCostsIncVat();
         String perMonth = MultiLocalizationKt.perMonth(Localization.Companion.getBoilerComfort().getChooseSubscription());
         maintenanceOptions.add(new ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option(checked, title, monthlyCosts, perMonth, null, "2_years", 16, null));
      }

      PromotionType.MaintenanceType yearly = PromotionType.MaintenanceType.YEARLY;
      BoilerComfortOfferInterface yearlyOffer = BoilerComfortOfferKt.cheapest(offers, yearly);
      if (yearlyOffer != null) {
         boolean checked = checkedMaintenanceType == yearly;
         String title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceOneYear);
         CurrencyAmount monthlyCosts = yearlyOffer.getMonthlyCostsIncVat();
         String perMonth = MultiLocalizationKt.perMonth(Localization.Companion.getBoilerComfort().getChooseSubscription());
         maintenanceOptions.add(new ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option(checked, title, monthlyCosts, perMonth, null, "yearly", 16, null));
      }

      // The maintenance section, with its header, explanatory dialog and identifier, is added only
      // if at least one interval produced an option.
      if (maintenanceOptions.size() > 0) {
         String header = MultiLocalizationKt.header(Localization.Companion.getBoilerComfort().getChooseSubscription().getMaintenanceInterval());
         String dialogTitle = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogTitle);
         String dialogBody = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogBody);
         ChooseBoilerComfortSubscriptionViewModelOutput.Section.Dialog dialog = new ChooseBoilerComfortSubscriptionViewModelOutput.Section.Dialog(dialogTitle, dialogBody);
         checkmarksSection.add(new ChooseBoilerComfortSubscriptionViewModelOutput.Section(header, maintenanceOptions, dialog, "kc_checkbox_maintenance_period"));
      }

      // The material section needs both a derived maintenance type and an offer with material for
      // that type. Without either, no material section is added and the list ends after the
      // maintenance section.
      if (checkedMaintenanceType != null) {
         PromotionType.MaterialType withMaterial = PromotionType.MaterialType.WITH_MATERIAL;
         BoilerComfortOfferInterface withMaterialOffer = BoilerComfortOfferKt.find(offers, checkedMaintenanceType, withMaterial);
         if (withMaterialOffer != null) {
            BoilerComfortOfferInterface withoutMaterialOffer = BoilerComfortOfferKt.find(offers, checkedMaintenanceType, PromotionType.MaterialType.WITHOUT_MATERIAL);
            // Material costs are the difference between the offers with and without material
            CurrencyAmount materialCosts;
            // The material price is the monthly difference between the two offers of the chosen
            // interval. For example, 25.00 with material and 20.00 without shows 5.00. When the
            // without-material offer is missing or the subtraction gives null, the with-material
            // amount multiplied by zero is used.
            if (withoutMaterialOffer == null
                    || (materialCosts = withMaterialOffer.getMonthlyCostsIncVat().minus(withoutMaterialOffer.getMonthlyCostsIncVat())) == null) {
               materialCosts = withMaterialOffer.getMonthlyCostsIncVat().times(0);
            }
            Localization.Companion localization = Localization.Companion;
            String header = MultiLocalizationKt.header(localization.getBoilerComfort().getChooseSubscription().getMaterialCosts());
            boolean checked = checkedMaterialType == withMaterial;
            String title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.Material);
            String perMonth = MultiLocalizationKt.perMonth(localization.getBoilerComfort().getChooseSubscription());
            String footnote = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialFootnote);
            // The section holds a single option with a footnote, checked only when the derived
            // material type is WITH_MATERIAL and unchecked otherwise.
            List materialOptions = CollectionsKt.listOf(new ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option(checked, title, materialCosts, perMonth, footnote, "yes"));
            String dialogTitle = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogTitle);
            String dialogBody = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogBody);
            ChooseBoilerComfortSubscriptionViewModelOutput.Section.Dialog dialog = new ChooseBoilerComfortSubscriptionViewModelOutput.Section.Dialog(dialogTitle, dialogBody);
            checkmarksSection.add(new ChooseBoilerComfortSubscriptionViewModelOutput.Section(header, materialOptions, dialog, "kc_checkbox_maintenance_costs"));
         }
      }

      CurrencyAmount monthlyCosts;
      // A missing offer or a null monthly cost falls back to an amount built from zero values, so
      // formatting always receives a non-null amount. The yearly cost below follows the same rule.
      if (offer == null || (monthlyCosts = offer.getMonthlyCostsIncVat()) == null) {
         monthlyCosts = new CurrencyAmount(0L, 0, null, 4, null);
      }
      CurrencyAmount yearlyCosts;
      if (offer == null || (yearlyCosts = offer.getYearlyCostsIncVat()) == null) {
         yearlyCosts = new CurrencyAmount(0L, 0, null, 4, null);
      }
      CurrencyAmount yearlyPromotionCosts;
      // The promotion amount stays null when there is no offer, which later selects the
      // non-promotion layout.
      if (offer != null) {
         yearlyPromotionCosts = offer.getYearlyCostsIncVatPromotion();
      } else {
         yearlyPromotionCosts = null;
      }

      CurrencyFormatter.Companion formatters = CurrencyFormatter.Companion;
      String formattedMonthly = CurrencyFormatting2Kt.string(formatters.getDerived(), monthlyCosts);
      // The formatter may return null, in which case an empty string is shown in place of the
      // price.
      String price = formattedMonthly == null ? "" : formattedMonthly;
      AttributedText.Attribute.Font.Weight mediumWeight = AttributedText.Attribute.Font.Weight.MEDIUM;
      AttributedText.Attribute.Font priceFont = new AttributedText.Attribute.Font(23, mediumWeight);
      SharedColor priceColor = ColorsKt.getColorDefinition().text();
      AttributedText.Text priceText = AttributedTextKt.attributed(price, priceFont, new AttributedText.Attribute.Color(priceColor));
      AttributedText.Text space = AttributedTextKt.attributed(" ");
      Localization.Companion localization = Localization.Companion;
      String monthLabel = MultiLocalizationKt.month(localization.getProducts().getCosts());
      AttributedText.Attribute.Font.Weight regularWeight = AttributedText.Attribute.Font.Weight.REGULAR;
      AttributedText.Attribute.Font monthFont = new AttributedText.Attribute.Font(16, regularWeight);
      SharedColor monthColor = ColorsKt.getColorDefinition().darkGreyText();
      // The monthly line is made of three parts: the price in the main text colour and its own
      // font, a space, and then the month label in dark grey.
      AttributedText[] monthlyParts = {priceText, space,
              AttributedTextKt.attributed(monthLabel, monthFont, new AttributedText.Attribute.Color(monthColor))};
      AttributedText.Composition monthlyText = new AttributedText.Composition(monthlyParts);

      // Yearly line shows the promotion price when present, otherwise the regular yearly price
      String formattedYearly = CurrencyFormatting2Kt.string(formatters.getDerived(),
              yearlyPromotionCosts == null ? yearlyCosts : yearlyPromotionCosts);
      // For example, with a promotion of 120 and a regular price of 180, the line reads 120, then
      // 180 struck through, then the first-year label. Without a promotion it reads 180 followed
      // by the year label.
      String yearlyPrice = formattedYearly == null ? "" : formattedYearly;
      AttributedText.Attribute.Font yearlyFont = new AttributedText.Attribute.Font(14, null, 2, null);
      SharedColor yearlyColor = ColorsKt.getColorDefinition().text();
      List yearlyCostItems = CollectionsKt.mutableListOf(new AttributedText[]{AttributedTextKt.attributed(yearlyPrice, yearlyFont,
              new AttributedText.Attribute.Color(yearlyColor)), AttributedTextKt.attributed(" ")});
      int hasPromotion;
      // A promotion equal to the regular yearly price counts as no promotion, so neither the
      // strikethrough part nor the first-year label appears.
      if (yearlyPromotionCosts != null && !yearlyPromotionCosts.equals(yearlyCosts)) {
         hasPromotion = 1;
      } else {
         hasPromotion = 0;
      }
      if (hasPromotion != 0) {
         // Regular yearly price shown struck through next to the promotion price
         String formattedRegular = CurrencyFormatting2Kt.string(formatters.getDerived(), yearlyCosts);
         // A null formatted result falls back to the shared fallback text, in the same way the
         // other prices fall back to an empty string.
         String regularPrice = formattedRegular != null ? formattedRegular : fallback;
         AttributedText.Attribute.Font regularFont = new AttributedText.Attribute.Font(14, null, 2, null);
         SharedColor regularColor = ColorsKt.getColorDefinition().darkGreyText();
         yearlyCostItems.add(AttributedTextKt.attributed(regularPrice, regularFont, new AttributedText.Attribute.Color(regularColor),
                 new AttributedText.Attribute.Strikethrough(null, 1, null)));
         yearlyCostItems.add(AttributedTextKt.attributed(" "));
      }
      // The label choice must match the flag above: the first-year text, from the afco
      // localization group, appears only alongside a struck-through regular price.
      String yearLabel = hasPromotion != 0 ? MultiLocalizationKt.firstYear(localization.getAfco())
              : MultiLocalizationKt.year(localization.getProducts().getCosts());
      AttributedText.Attribute.Font yearLabelFont = new AttributedText.Attribute.Font(14, null, 2, null);
      SharedColor yearLabelColor = ColorsKt.getColorDefinition().darkGreyText();
      yearlyCostItems.add(AttributedTextKt.attributed(yearLabel, yearLabelFont, new AttributedText.Attribute.Color(yearLabelColor)));
      AttributedText.Composition yearlyText = new AttributedText.Composition(yearlyCostItems);
      // The promotion text comes from the selected offer and is null when no offer is selected, as
      // it is in the failure summary.
      String promotionText = offer != null ? offer.getPromotionText() : null;
      ChooseBoilerComfortSubscriptionViewModelOutput.Summary summary = new ChooseBoilerComfortSubscriptionViewModelOutput.Summary(monthlyText,
              yearlyText, promotionText);
      return new ChooseBoilerComfortSubscriptionViewModelOutput(checkmarksSection, summary);
   }

   /**
    * invoke passes arity 5 here together with the caller's continuation, and SuspendLambda keeps
    * both.
    */
   public ChooseBoilerComfortSubscriptionBuilder(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
