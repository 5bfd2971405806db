package com.evmerel.now.shared.domain.basketcount.model

import com.evmerel.now.core.EvmerelModel

/** Marks that the Hopi info was removed from the basket; the response body is not used. */
class DeleteHopiInfoUIModel : EvmerelModel()
