/*
 * Stateless singleton EvmerelModel; being a data object gives it a readable toString.
 */
package com.evmerel.profile.domain.myorders.model.orderreturn

import com.evmerel.core.EvmerelModel

data object ReturnCancelModel: EvmerelModel()
