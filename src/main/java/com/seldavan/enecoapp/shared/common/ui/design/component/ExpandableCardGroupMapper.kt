/*
 * Turns a card group's input into one card per content entry. The card whose identifier matches
 * selectedId is expanded, or the first entry's card when selectedId is null.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

object ExpandableCardGroupMapper {
    /**
     * With selectedId null and identifiers a, b and c, card a is expanded and has no click, while
     * b and c each carry a CardTapped event holding their own content. Each card's id is its list
     * index.
     */
    fun map(selectedId: String?, input: ExpandableCardGroupDefinition.Input) =
        ExpandableCardGroupDefinition.ViewModel.Output(
            cardProperties = input.contentProperties.mapIndexed { index, properties ->
                val selected =
                    (properties.identifier == (selectedId
                        ?: input.contentProperties.firstOrNull()?.identifier))
                ExpandableCardDefinition(
                    id = index.toString(),
                    cardProperties = CardDefinition(
                        onClick = if (selected) {
                            // An already expanded card carries no click event.
                            null
                        } else {
                            ExpandableCardGroupDefinition.ViewModel.Event.CardTapped(
                                content = properties
                            )
                        }
                    ),
                    isExpanded = selected,
                    contentProperties = properties
                )
            }
        )
}
