/*
 * An empty UI model that stands for a successful password update.
 */
package com.evmerel.profile.domain.updatepassword

import com.evmerel.core.EvmerelModel

class UpdatePasswordUIModel : EvmerelModel()
