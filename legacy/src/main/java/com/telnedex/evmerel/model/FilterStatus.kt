/*
 * Names a filter with a status code, and only isActive can change.
 */
package com.telnedex.evmerel.model

data class FilterStatus(val filterName:String,var isActive:Boolean,val statusCode:Int)
