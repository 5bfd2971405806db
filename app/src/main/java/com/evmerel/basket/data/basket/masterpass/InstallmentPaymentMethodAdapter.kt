/*
 * Lets Gson read and write InstallmentPaymentMethod as its value string rather than the enum
 * constant name. MasterPassInstallmentRequest uses it through its JsonAdapter annotation.
 */
package com.evmerel.basket.data.basket.masterpass

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class InstallmentPaymentMethodAdapter : JsonSerializer<InstallmentPaymentMethod>,
    JsonDeserializer<InstallmentPaymentMethod> {
    override fun serialize(
        src: InstallmentPaymentMethod?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes the value field, so CreditCard becomes "creditcard".
        return JsonPrimitive(src?.value)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): InstallmentPaymentMethod {
        // Matching is an exact, case-sensitive comparison against each value. "masterpass" gives
        // Masterpass, while "Masterpass" or any unknown string throws JsonParseException instead
        // of returning null.
        return InstallmentPaymentMethod.entries.firstOrNull { method ->
            method.value == json?.asString
        } ?: throw JsonParseException("Invalid value for InstallmentPaymentMethod")
    }

}
