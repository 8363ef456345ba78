/*
 * Supplies a ready-made output for the IsmaMitaNex view model: an abstract subclass whose nested
 * MockedOutput.default builds an Output from the preview hero content and a single-button bottom
 * drawer preview.
 */
package com.seldavan.enecoapp.shared.common.mock.mockedViewModels

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel

abstract class IsmaMitaNexViewModelMocked : IsmaMitaNexCommonViewModel() {

    object MockedOutput {
        fun default() = Output(
            heroContentProperties = HeroContentDefinitionPreview().ismaMitaNex,
            bottomDrawerProperties = BottomDrawerDefinition.Preview.singleButton()
        )
    }
}
