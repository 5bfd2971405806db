package com.evmerel.now.basket.data.model

import com.google.gson.annotations.SerializedName

/** The product a favourites call is about. */
data class ProductIdRequestDto(@SerializedName("ProductID") val productID: Int?)
