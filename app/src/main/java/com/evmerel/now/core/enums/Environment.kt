/*
 * Three environments, each carrying a camelCase type string value.
 */
package com.evmerel.now.core.enums

enum class Environment(val type: String) {
    TEST("test"),
    PRE_PROD("preProd"),
    PROD("prod")
}
