/*
 * Gender choices, each carrying a fixed Turkish label string.
 */
package com.evmerel.now.profile.userinfo

enum class GenderType(
    val type: String,
) {
    GENDER_OPTIONAL("Cinsiyet (Opsiyonel)"),
    GENDER_MAN("Erkek"),
    GENDER_WOMAN("Kadın"),
    ;
}
