/*
 * Builds the terms-and-conditions screen output from a data container holding a contract extension
 * plus the CMS content. Each invoke call makes a fresh instance, stores both inputs in its fields
 * and runs invokeSuspend straight away, which returns without suspending. When the extension
 * yields product-combination terms for the view model's offerType, each term becomes a tappable
 * list row; a container still loading with no data gives an empty list, and any other case gives
 * an error output carrying the view model's error properties.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt;
import collections.CollectionMapper;
import collections.EmptyList;
import collections.ListFactory;


import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.text.TextKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconLeftWithTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension;
import com.seldavan.enecoapp.shared.core.model.afco.Terms;
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class TermsAndConditionsOutputFunction extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; it supplies the contract
     * extension and the loading flag.
     */
    public CommonDataContainer dataContainer;
    public AfcoCmsContent cmsContent;
    public final TermsAndConditionViewModelImpl viewModel;

    public TermsAndConditionsOutputFunction(TermsAndConditionViewModelImpl termsAndConditionViewModelImpl, Continuation continuation) {
        super(3, continuation);
        this.viewModel = termsAndConditionViewModelImpl;
    }

    /**
     * A new lambda is created per call so concurrent combinations never share the dataContainer
     * and cmsContent fields of this template instance.
     */
    @Override
    public final Object invoke(Object commonDataContainer, Object afcoCmsContent, Object continuation) {
        TermsAndConditionsOutputFunction termsAndConditionsOutputFunction = new TermsAndConditionsOutputFunction(this.viewModel, (Continuation) continuation);
        termsAndConditionsOutputFunction.dataContainer = (CommonDataContainer) commonDataContainer;
        termsAndConditionsOutputFunction.cmsContent = (AfcoCmsContent) afcoCmsContent;
        return termsAndConditionsOutputFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContractExtension contractExtension;
        TermsAndConditionViewModel.Output output;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so normally this
        // does nothing.
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.dataContainer;
        AfcoCmsContent content = this.cmsContent;
        // The bar is shared by all three outputs, showing the CMS title and emitting Close when
        // dismissed.
        NavigationBarDefinition<TermsAndConditionViewModel.Event> navigationBar = new NavigationBarDefinition<>(content.getTermsAndConditionsTitle(), null, false, null, true, null, TermsAndConditionViewModel.Event.Close.INSTANCE, 46, null);
        // Stale data is accepted, so rows stay visible while a refresh is loading instead of
        // falling back to the empty list.
        contractExtension = (ContractExtension) commonDataContainer.getActualOrStaleData();
        // A null extension leads to null here, which routes to the loading or error branch below.
        List combination = contractExtension != null ? contractExtension.getProductCombinationTerms(this.viewModel.offerType) : null;
        if (combination != null) {
            // collectionSizeOrDefault presizes to the list's size, falling back to 10 when the
            // size is unknown.
            ArrayList<IconLeftWithTextDefinition> items = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(combination, 10));
            int index = 0;
            for (Object next : combination) {
                int nextIndex = index + 1;
                // Guards against the int counter wrapping past Integer.MAX_VALUE into a negative
                // index.
                if (index < 0) {
                    // never returns normally
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Terms terms = (Terms) next;
                String text = terms.getText();
                // A missing text or url becomes an empty string so the formatted label and
                // ShowDocument event never receive null.
                if (text == null) {
                    text = "";
                }
                String url = terms.getUrl();
                if (url == null) {
                    url = "";
                }
                // The row id is the position as a string, so the third term gets id "2"; its label
                // is the CMS item template formatted with the term text, and tapping it emits
                // ShowDocument with that term's url.
                items.add(new IconLeftWithTextDefinition(String.valueOf(index), new ImageDefinition(Images.INSTANCE.getDOCUMENT_24(), null, new Dimension(SizeToken.X_8), ColorTokenKt.getSharedColor(ColorToken.FEEDBACK_ERROR), null, null, 50, null), AttributedTextKt.attributed(TextKt.format(content.getTermsAndConditionsItem(), text), FontToken.BODY_M_STRONG, ColorToken.FEEDBACK_ERROR), ColorTokenKt.getSharedColor(ColorToken.BACKGROUND_PRIMARY), new TermsAndConditionViewModel.Event.ShowDocument(url), null, 32, null));
                index = nextIndex;
            }
            // Each row is wrapped as loaded data because ListDefinition holds Loadable entries.
            ArrayList loadables = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(items, 10));
            for (IconLeftWithTextDefinition item : items) {
                loadables.add(Loadable.Companion.data(item));
            }
            // An empty title is used, so the list renders without a heading.
            ListDefinition termsAndConditionsList = new ListDefinition<>("", loadables);
            output = new TermsAndConditionViewModel.Output.Default(navigationBar, termsAndConditionsList);
        } else if (commonDataContainer.isLoading()) {
            // No terms yet but still loading, so an empty list is shown rather than an error.
            output = new TermsAndConditionViewModel.Output.Default(navigationBar, new ListDefinition("", EmptyList.INSTANCE));
        } else {
            // Reached when there are no terms and nothing is loading, such as a failed fetch or an
            // extension returning null terms.
            output = new TermsAndConditionViewModel.Output.Error(navigationBar, this.viewModel.errorProperties(content));
        }
        return output;
    }
}
