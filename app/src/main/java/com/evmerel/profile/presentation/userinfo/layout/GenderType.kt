/*
 * Gender options, each carrying the display label held in type.
 */
package com.evmerel.profile.presentation.userinfo.layout

enum class GenderType(
    val type: String
) {
    GENDER_OPTIONAL("Belirtmek İstemiyorum"),
    GENDER_WOMAN("Kadın"),
    GENDER_MAN("Erkek")
}
