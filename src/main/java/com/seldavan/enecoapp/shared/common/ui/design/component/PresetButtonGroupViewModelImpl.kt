package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import unnamed.formatted

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PresetButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

class PresetButtonGroupViewModelImpl(inputFlow: Flow<PresetButtonGroupDefinition.Input>) : PresetButtonGroupDefinition.ViewModel() {

    override val output: FlowAdapter<PresetButtonGroupDefinition.ViewModel.Output>

    /**
     * Holds the user's own pick; null means no pick yet, so the id from the input is used instead.
     */
    private val _selectedPreSettingMutableFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * A local pick always wins over the input's selected id, even after the input changes.
     */
    private val _selectedPreSettingFlow: Flow<Int?> = combine(_selectedPreSettingMutableFlow, inputFlow) { selectedId, input ->
        selectedId ?: input.selectedPresetId
    }
    /**
     * Re-emits whenever the pick or the input changes, rebuilding every button with the current
     * loading state.
     */
    private val _output: Flow<PresetButtonGroupDefinition.ViewModel.Output> = combine(_selectedPreSettingFlow, inputFlow) { selectedId, input ->
        PresetButtonGroupDefinition.ViewModel.Output(
            properties(
                selectedPreSetting = selectedId,
                input.configuration,
                input.isLoading,
            )
        )
    }

    override suspend fun handleEvent(
        event: PresetButtonGroupDefinition.ViewModel.Event,
        input: Any?
    ): ActionHandler.EventResult<PresetButtonGroupDefinition.ViewModel.Action> {
        return when (event) {
            is PresetButtonGroupDefinition.ViewModel.Event.UpdatePreSetting -> {
                // Storing the id here makes the highlight move at once, before any new input
                // arrives.
                _selectedPreSettingMutableFlow.value = event.presetting.id
                ActionHandler.EventResult.Action(
                    PresetButtonGroupDefinition.ViewModel.Action.ValueChanged(event.presetting)
                )
            }
        }
    }

    companion object {
        /**
         * Returns null when the configuration or its preSettings is null; an empty preSettings
         * list gives an empty list.
         */
        fun properties(
            selectedPreSetting: Int?,
            configuration: TeldaDorConfiguration?,
            isLoading: Boolean,
        ): List<PresetButtonDefinition<PresetButtonGroupDefinition.ViewModel.Event>>? {
            // The index fixes which outer corner is rounded, so the order of preSettings decides
            // the layout.
            return configuration?.preSettings?.mapIndexed { index, preSetting ->
                val selected = preSetting.id == selectedPreSetting

                // A missing colorFamily falls back to the UNKNOWN token rather than failing.
                val colorFamilyToken = preSetting.colorFamily?.let {
                    TeldaDorColorFamilyToken.token(it)
                } ?: TeldaDorColorFamilyToken.UNKNOWN

                val colorFamily = appStyling
                    .componentColorProvider
                    .teldaDorColorFamilyProvider
                    .colorFamily(colorFamilyToken)

                val backgroundColor = if (selected) colorFamily.presetColor.onColoredBackgroundColor else ColorToken.BACKGROUND_PRIMARY.sharedColor

                val borderStyle = appStyling
                    .componentStyleProvider
                    .presetButtonStyleProvider
                    .buttonStyle(PresetButtonToken.DEFAULT)

                // A selected button draws no border, because its filled background marks it
                // instead.
                val borderWidth = if (selected) 0 else borderStyle.borderWidth

                val border = Border.Style(
                    thickness = borderWidth,
                    radius = BorderRadiusToken.NONE.radius,
                    style = Border.LineStyle.SOLID,
                    color = colorFamily.presetColor.primaryColor
                )

                // Only one corner of this radius is copied onto the square NONE radius for each
                // button.
                val radius = BorderRadiusToken.XL.radius

                // Round the outer corner that matches the button's position in the group
                val modifiedBorder = if (border.radius is PxRadius && radius is PxRadius) {
                    // Indexes 0 to 3 round the top-left, top-right, bottom-left and bottom-right
                    // corners in that order, which fits a two-by-two grid; a fifth or later button
                    // keeps square corners.
                    when (index) {
                        0 -> border.copy(
                            radius = (border.radius as PxRadius).copy(
                                topLeft = radius.topLeft
                            )
                        )

                        1 -> border.copy(
                            radius = (border.radius as PxRadius).copy(
                                topRight = radius.topRight
                            )
                        )

                        2 -> border.copy(
                            radius = (border.radius as PxRadius).copy(
                                bottomLeft = radius.bottomLeft
                            )
                        )

                        3 -> border.copy(
                            radius = (border.radius as PxRadius).copy(
                                bottomRight = radius.bottomRight
                            )
                        )

                        else -> border
                    }
                } else {
                    // With a radius type other than PxRadius, corners stay as given and no
                    // rounding is applied.
                    border
                }

                val titleTextStyle = if (selected) {
                    FontToken.BODY_L_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY)
                } else {
                    FontToken.BODY_L_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                }

                val descriptionTextStyle = if (selected) {
                    FontToken.BODY_XS_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY)
                } else {
                    FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                }

                // While loading, the border colour is replaced for every button, selected or not.
                val adjustedBorder = if (isLoading) {
                    modifiedBorder.copy(color = ColorToken.BACKGROUND_TERTIARY.sharedColor)
                } else {
                    modifiedBorder
                }

                PresetButtonDefinition<PresetButtonGroupDefinition.ViewModel.Event>(
                    nameTextStyle = titleTextStyle,
                    subTitleTextStyle = descriptionTextStyle,
                    foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor,
                    presetName = preSetting.description.orEmpty(),
                    subTitle = preSetting.temperature?.formatted().orEmpty(),
                    isEnabled = true,
                    backgroundColor = backgroundColor,
                    borderStyle = adjustedBorder,
                    onClick = PresetButtonGroupDefinition.ViewModel.Event.UpdatePreSetting(preSetting).takeIf { !isLoading },
                    analytics = PresetButtonDefinition.Analytics(onClick = SelectButton(selectedContent = preSetting.description.orEmpty()))
                )
            }
        }
    }

    init {
        // distinctUntilChanged drops outputs equal to the previous one, so repeated inputs do not
        // redraw the same buttons.
        output = _output.distinctUntilChanged().wrap(viewModelScope)
    }
}
