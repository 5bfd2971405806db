/*
 * Carries an opinion id, a customer id and a complaint type id together.
 */
package com.telnedex.evmerel.model.response

data class RequestComplaintModel(
    var opinionId: String,
    var customerId: Int,
    var complaintTypeId: String
)
