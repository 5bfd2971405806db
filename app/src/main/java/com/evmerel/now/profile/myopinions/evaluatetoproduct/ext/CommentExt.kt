package com.evmerel.now.profile.myopinions.evaluatetoproduct.ext

/** The longest comment the evaluation form takes; longer input is ignored there. */
const val MAX_COMMENT_LENGTH = 2000

/** How many characters the comment may still grow by, as shown under the field ("1990" for 10 characters). */
fun getRemainingCommentLength(comment: String?): String =
    (MAX_COMMENT_LENGTH - (comment?.length ?: 0)).coerceAtLeast(0).toString()
