/*
 * Lists three environments, each paired with a short string kept in type.
 */
package com.evmerel.app.debugtool

enum class Environment(val type: String) {
    TEST("test"), PRE_PROD("preProd"), PROD("prod");
}
