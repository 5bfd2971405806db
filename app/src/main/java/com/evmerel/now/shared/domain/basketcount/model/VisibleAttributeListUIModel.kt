/*
 * Holds one attribute record as plain nullable values with no logic of its own; as a data class it
 * gets value-based equals, hashCode, toString and copy over all twenty-eight properties.
 */
package com.evmerel.now.shared.domain.basketcount.model

/**
 * No parameter has a default, so every caller must pass all values, using null where one is
 * absent; copy changes a single field while keeping the rest.
 */
data class VisibleAttributeListUIModel (
    val iD: Int?,
    val productID: Int?,
    val variantID: Int?,
    val attributeID: Int?,
    val attributeOptionID: Int?,
    val attributeOptionCode: String?,
    val optionDisplayOrder: Int?,
    val customValueText: String?,
    val style: String?,
    val description: String?,
    val codeName: String?,
    val displayName: String?,
    val displayOrder: Int?,
    val isChecked: Boolean?,
    val isDisabled: Boolean?,
    val isVariant: Boolean?,
    val isFilter: Boolean?,
    val isDetailAtribute: Boolean?,
    val isSearchAttribute: Boolean?,
    val isImageSwitcher: Boolean?,
    val isLookup: Boolean?,
    val isVisibleToCustomer: Boolean?,
    val valueText: String?,
    val attributeLogo: String?,
    val isClassification: Boolean?,
    val actualValueText: String?,
    val quantity: Int?,
    val imageUrl: String?
)
