/*
 * Builds the output for the solar explanation info screen from a month-summary data container and
 * an optional mandate. invoke puts both arguments on a fresh instance and runs invokeSuspend,
 * which never suspends and returns the output directly. It first checks whether the current month
 * lists a PRODUCED product while the mandate is given. It then builds title, image and text
 * sections from localized strings. When the check holds, a fourth "produced" section is appended,
 * and the produced variant of the screen title is used for both the title and the navigation bar.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModelKt;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Kotlin suspend lambda that takes the container, the mandate and a continuation, in that order.
 */
public final class SolarExplainScreenBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set only on the instance that invoke creates and read once at the start of invokeSuspend;
     * the receiver of invoke never has these fields set.
     */
    public CommonDataContainer container;
    public Mandate mandate;

    public SolarExplainScreenBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call gets a new instance, so the container and mandate of one call are kept apart
        // from those of another; invoke always passes arity 3.
        SolarExplainScreenBuilder builder = new SolarExplainScreenBuilder(3, (Continuation) obj3);
        builder.container = (CommonDataContainer) obj;
        builder.mandate = (Mandate) obj2;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the result is a failure; invoke always passes Unit, so this returns
        // normally.
        ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = this.container;
        Mandate mandate = this.mandate;
        // A null mandate counts as not given, and that alone keeps hasProducedProduct false.
        boolean hasGivenMandate = mandate != null ? mandate.hasGivenMandate() : false;
        boolean hasProducedProduct = false;
        // A null summary, current month or product list skips the search and leaves the default
        // three-section screen.
        MonthSummary monthSummary = (MonthSummary) commonDataContainer.getActualOrStaleData();
        if (monthSummary != null) {
            MonthSummary.Month currentMonth = monthSummary.getCurrentMonth();
            if (currentMonth != null) {
                List<MonthSummary.Month.Product> products = currentMonth.getProducts();
                if (products != null) {
                    Iterable<MonthSummary.Month.Product> iterable = products;
                    // An empty collection is not iterated; any other iterable is walked until the
                    // first match.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator<MonthSummary.Month.Product> it = iterable.iterator();
                        while (it.hasNext()) {
                            // The loop stops at the first match. For example, products typed
                            // [other, PRODUCED, other] with a given mandate set the flag on the
                            // second element. The same list without a given mandate runs to the
                            // end and leaves the flag false.
                            if (it.next().getProductTypeEnum() == ProductTypeEnum.PRODUCED && hasGivenMandate) {
                                hasProducedProduct = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        Localization.Companion localization = Localization.Companion;
        String strTitle = MultiLocalizationKt.title(localization.getUsage().getSolar().getExplain());
        FontToken titleFont = FontToken.HEADING_S;
        String strSubtitle = MultiLocalizationKt.subtitle(localization.getUsage().getSolar().getExplain());
        FontToken itemTitleFont = FontToken.BODY_M_STRONG;
        String strBody = MultiLocalizationKt.body(localization.getUsage().getSolar().getExplain());
        FontToken itemBodyFont = FontToken.BODY_M_DEFAULT;
        // The three default sections have the ids title, image and text, in that order. The text
        // section pairs the subtitle in BODY_M_STRONG with the body in BODY_M_DEFAULT.
        List sections = CollectionsKt.listOf(new InfoSection[]{new TitleSection("title", strTitle, new Text.Style(MultiLabelAppKt.getAppStyling().getFontProvider().font(titleFont), MultiLabelAppKt.getAppStyling().getColorProvider().color(ColorToken.TEXT_PRIMARY))), new ImageSection("image", new ImageDefinition(Images.INSTANCE.getSOLAR_EXPLAIN(), null, new Dimension(0, 0), null, null, ImageDefinition.ContentScale.FIT), true), new TextSection("text", InfoScreenViewModelKt.item(strSubtitle, itemTitleFont), InfoScreenViewModelKt.item(strBody, itemBodyFont), null)});
        if (hasProducedProduct) {
            // The "produced" section goes after the default sections
            Collection collection = sections;
            // plus returns a new list, so the default list is not changed; the extra section
            // reuses the two fonts of the text section.
            sections = CollectionsKt.plus(collection, new TextSection("produced", InfoScreenViewModelKt.item(MultiLocalizationKt.title(localization.getUsage().getSolar().getExplain().getProduced()), itemTitleFont), InfoScreenViewModelKt.item(MultiLocalizationKt.body(localization.getUsage().getSolar().getExplain().getProduced()), itemBodyFont), null));
        }
        // The same string feeds both the output title and the navigation bar title.
        String screenTitle = hasProducedProduct ? MultiLocalizationKt.titleWithProduced(localization.getUsage().getSolar().getExplain().getScreen()) : MultiLocalizationKt.title(localization.getUsage().getSolar().getExplain().getScreen());
        // Sections are wrapped with Loadable.data rather than a loading or error state; the
        // navigation bar is start-aligned and has an empty action list.
        return new InfoScreenViewModel.Output(screenTitle, Loadable.Companion.data(sections), new NavigationBarDefinition(screenTitle, Alignment.START, true, null, false, CollectionsKt.emptyList(), null), null);
    }
}
