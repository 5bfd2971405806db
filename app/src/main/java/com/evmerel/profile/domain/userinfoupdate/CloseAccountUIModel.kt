/*
 * Field-less model that the close-account use case returns from its execution callback.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.EvmerelModel

class CloseAccountUIModel : EvmerelModel()
