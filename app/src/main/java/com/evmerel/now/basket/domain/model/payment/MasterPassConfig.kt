package com.evmerel.now.basket.domain.model.payment

/** Says the Masterpass configuration has been fetched; the configuration itself stays in MasterPassRepository. */
class MasterPassConfig
