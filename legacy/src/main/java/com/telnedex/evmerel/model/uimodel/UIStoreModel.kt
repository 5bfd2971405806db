/*
 * Mutable record of one store; isSelected defaults to false, so only the other seven constructor
 * values are required.
 */
package com.telnedex.evmerel.model.uimodel

data class UIStoreModel(var id: Int,
                        var storeId: Int,
                        var name: String,
                        var address: String,
                        var workingTime: String,
                        var isSelected: Boolean = false,
                        var city: String,
                        var district: String)
