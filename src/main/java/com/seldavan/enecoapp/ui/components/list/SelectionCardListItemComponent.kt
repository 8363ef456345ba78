/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.seldavan.enecoapp.ui.components.list

class SelectionCardListItemComponent
