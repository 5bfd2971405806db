/*
 * Holds a file name together with start and end date strings.
 */
package com.telnedex.evmerel.model

data class AppIconModel(var fileName: String, var startDate: String, var endDate: String)
