package com.evmerel.now.core.enums

/** Version of an endpoint, sent as the api-version header; code is the header value. */
enum class ApiVersion(val code: String) {
    NONE("0"),
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
}
