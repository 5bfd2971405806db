/*
 * Three agreement kinds, declared with no attached values.
 */
package com.evmerel.now.core.enums

enum class AgreementType {
    DISCLAIMER, PRE_INFO, SALES
}
