/*
 * Lists the two service distribution kinds, Google services and Huawei services.
 */
package com.telnedex.evmerel.utils

enum class DistributeType {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES,
}
