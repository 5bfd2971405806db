/*
 * Gson request body that sets the comment text of one opinion.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class UpdateCommentRequest(@SerializedName("opinionId") var opinionId: String,
                                @SerializedName("comment") var comment: String)
