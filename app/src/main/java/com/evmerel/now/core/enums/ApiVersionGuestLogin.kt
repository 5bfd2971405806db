/*
 * Login states an endpoint version applies to, read by ApiEndpointVersions.checkStatus.
 */
package com.evmerel.now.core.enums

enum class ApiVersionGuestLogin {
    GUEST, LOGIN, BOTH
}
