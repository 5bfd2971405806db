/*
 * Gives the merchant evaluation code its own names for the product evaluation types. Each alias is
 * the same type, not a copy, so a change to the product type changes the merchant one too.
 */
package com.evmerel.product.data.listing.merchant.info.evaluations.models

import com.evmerel.product.data.detail.productevaluation.models.CommentRatingResponse
import com.evmerel.product.data.detail.productevaluation.models.OpinionVoteRequest
import com.evmerel.product.data.detail.productevaluation.models.ProductOpinionImagesResponse
import com.evmerel.product.data.detail.productevaluation.models.ProductSurveysDto
import com.evmerel.product.data.detail.productevaluation.models.RequestComplaintDto
import com.evmerel.product.data.detail.productevaluation.models.SurveyOptionAnswersDto

// A merchant's opinions come in the same shapes as a product's.
typealias MerchantOpinionImagesResponse = ProductOpinionImagesResponse
/**
 * The answer type of getMerchantOpinionStatistics.
 */
typealias MerchantOpinionStatisticsResponse = CommentRatingResponse
typealias MerchantProductSurveysDto = ProductSurveysDto
typealias MerchantSurveyOptionAnswersDto = SurveyOptionAnswersDto
typealias MerchantOpinionVoteRequest = OpinionVoteRequest
/**
 * The JSON body of postMerchantOpinionComplaint.
 */
typealias RequestMerchantComplaintDto = RequestComplaintDto
