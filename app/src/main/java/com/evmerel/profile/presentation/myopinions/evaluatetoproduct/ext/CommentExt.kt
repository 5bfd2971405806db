package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.ext

/** The longest comment the evaluation form takes; longer input is ignored there. */
const val MAX_COMMENT_LENGTH = 2000

/** How many characters the comment may still grow by, e.g. 1990 for a 10-character comment. */
fun getRemainingCommentLength(comment: String?): Int =
    (MAX_COMMENT_LENGTH - (comment?.length ?: 0)).coerceAtLeast(0)
