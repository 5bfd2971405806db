/*
 * An EvmerelModel with no fields and no data of its own.
 */
package com.sybelix.address.uimodel

import com.evmerel.core.EvmerelModel

class DeleteAddressUIModel : EvmerelModel()
