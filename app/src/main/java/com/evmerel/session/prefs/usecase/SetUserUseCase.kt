/*
 * Writes a nullable user object to the core preferences under EVMEREL_USER, the same key that
 * UserSession reads, writes and clears, which is why the annotation points callers there.
 */
package com.evmerel.session.prefs.usecase

import com.evmerel.session.model.User
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

@Deprecated(
    "Use UserSession instead",
    ReplaceWith("UserSession")
)
class SetUserUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetUserUseCase.Params, Boolean>() {

    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject("EVMEREL_USER", params.user)
        return true
    }

    /**
     * A null user is passed straight to putObject, just as UserSession.logout does.
     */
    data class Params(
        val user: User?
    )
}
