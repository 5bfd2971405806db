/*
 * Gson type token that keeps the generic type BaseModel<Order?> for parsing.
 */
package com.telnedex.evmerel.ui.checkout

import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Order

internal class BaseOrderTypeToken : TypeToken<BaseModel<Order?>?>()
