/*
 * Turns the intervention held in a data container, the CMS header texts and a link string into the
 * info screen output. invoke copies its three arguments into the fields of a fresh instance and at
 * once runs invokeSuspend on it. invokeSuspend reads those fields back, builds a list of info
 * sections and wraps it with a navigation bar. The body has no suspension point, so each call
 * returns the finished output directly rather than a suspension marker.
 */
package tormevik.info;

import collections.ListFactory;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.info.DividerSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection;
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section;
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikIntervention;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import continuation.Continuation2;

import intrinsics.SuspensionMarker;

import lambda.SuspendLambda2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import result.ResultChecks;

import theme.ColorResolver;

/**
 * Builds the info screen output for a smart charging intervention from its status data,
 * the CMS header content and the external link.
 */
public final class TormeVikInterventionInfoBuilder2 extends SuspendLambda2 implements
Function4 {
        /**
         * Source of the intervention, which is read with getActualOrStaleData and may be null.
         */
        public CommonDataContainer container;
        /**
         * Supplies the body text, link text and title text; only the title is used when the link
         * is empty.
         */
        public TormeVikStatusHeaderCmsContent content;
        /**
         * An empty string means only the description section is built.
         */
        public String link;

        /**
         * A new instance is built on each call and left unshared, so separate calls do not share
         * field values.
         */
        @Override
        public final Object invoke(Object commonDataContainer, Object tormeVikStatusHeaderCmsContent, Object str, Object continuation) {
            TormeVikInterventionInfoBuilder2 tormeVikInterventionInfoBuilder2 = new TormeVikInterventionInfoBuilder2(4, (Continuation2) continuation);
            tormeVikInterventionInfoBuilder2.container = (CommonDataContainer) commonDataContainer;
            tormeVikInterventionInfoBuilder2.content = (TormeVikStatusHeaderCmsContent) tormeVikStatusHeaderCmsContent;
            tormeVikInterventionInfoBuilder2.link = (String) str;
            return tormeVikInterventionInfoBuilder2.invokeSuspend(Unit.INSTANCE);
        }

        /**
         * Reads the three fields set by invoke. Results: an empty link gives one markdown section,
         * and a non-empty link gives four sections (markdown, divider, text, link).
         */
        @Override
        public final Object invokeSuspend(Object obj) {
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(obj);
            CommonDataContainer commonDataContainer = this.container;
            TormeVikStatusHeaderCmsContent tormeVikStatusHeaderCmsContent = this.content;
            String str = this.link;
            // Stale data is accepted, so a previously loaded intervention still shows its
            // description while newer data is missing.
            TormeVikIntervention tormeVikIntervention = (TormeVikIntervention) commonDataContainer.getActualOrStaleData();
            String description;
            // A null intervention and a null description both fall back to "", so the markdown
            // section is always present, though it may be blank.
            if (tormeVikIntervention == null || (description = tormeVikIntervention.getDescription()) == null) {
                description = "";
            }
            MarkdownTextDefinition markdownTextDefinition = new MarkdownTextDefinition(description, ColorResolver.colorOf(ColorToken.TEXT_PRIMARY), null, null, 12, null);
            // Mutable because the link branch may append three more sections after the
            // description.
            List sections = ListFactory.mutableListOf(new InfoSection[]{new MarkdownV2Section("markdown", markdownTextDefinition)});
            // With a link, the intervention body text and a link to it follow the description.
            if (str.length() > 0) {
                // The link section's click event carries the same link string that was tested
                // here, so the opened link is always the non-empty one.
                sections.addAll(ListFactory.listOf(new InfoSection[]{new DividerSection("divider"), new TextSection("text", null, new TextSection.Item(AttributedTextKt.attributed(tormeVikStatusHeaderCmsContent.getInterventionBodyText(), FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)), null, 8, null), new LinkSection("link", new LinkDefinition(null, null, tormeVikStatusHeaderCmsContent.getInterventionLinkText(), Images.INSTANCE.getCHEVRON_RIGHT_24(), new InfoScreenViewModel.Event.OpenLink(str), null, null, LinkToken.HIGH_EMPHASIS, 99, null), MultiLabelAppKt.getAppStyling().getComponentStyleProvider().getExternalLinkStyle().getLinkStyle())}));
            }
            // The sections are wrapped as already-loaded data, and the navigation bar title comes
            // from the CMS title text whether or not a link was given.
            return new InfoScreenViewModel.Output("", Loadable.Companion.data(sections), new NavigationBarDefinition(tormeVikStatusHeaderCmsContent.getInterventionTitleText(), null, true, null, false, null, null, 122, null), null, 8, null);
        }

        /**
         * Arity 4 matches invoke's four parameters: three values and the continuation.
         */
        public TormeVikInterventionInfoBuilder2(int arity, Continuation2 continuation) {
            super(arity, continuation);
        }
    }
