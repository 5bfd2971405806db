/*
 * Carries an opinion identifier together with the replacement comment text for it.
 */
package com.telnedex.evmerel.model.response

data class RequestUpdateCommentModel(
    var opinionId: String,
    var comment: String
)
