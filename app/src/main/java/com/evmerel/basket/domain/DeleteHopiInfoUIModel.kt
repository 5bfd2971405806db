/*
 * Empty model whose fields all come from EvmerelModel. DeleteHopiInfoUseCase fills them from the
 * response.
 */
package com.evmerel.basket.domain

import com.evmerel.core.EvmerelModel

class DeleteHopiInfoUIModel : EvmerelModel()
