/*
 * The two states of reportContentType in ProductOpinionsScreenState; NONE is the default there.
 */
package com.evmerel.product.presentation.detail.productevaluation

enum class ReportContentType {
	REASON, NONE,
}
