package com.evmerel.remote.internal.clients

import com.evmerel.core.enums.HostType
import com.evmerel.remote.BuildTypes
import com.evmerel.remote.internal.clients.base.BaseHostApiClient
import com.evmerel.remote.internal.clients.base.HostApiClientDeps

/** The client of the main mobile API host; most services are created from it. */
class GeneralApiClient internal constructor(deps: HostApiClientDeps) : BaseHostApiClient(deps) {
    override fun provideBaseUrl(env: String): String = BuildTypes.getMpNetworkApiAddress(env)
    override fun provideHostType(): HostType = HostType.MP_NETWORK_API_ADDRESS
}

/** The client of the product detail host. */
class DetailApiClient internal constructor(deps: HostApiClientDeps) : BaseHostApiClient(deps) {
    override fun provideBaseUrl(env: String): String = BuildTypes.getMpDetailApiAddress(env)
    override fun provideHostType(): HostType = HostType.MP_DETAIL_API_ADDRESS
}
