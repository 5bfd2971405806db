/*
 * Implements CheckoutRepo over KtCheckoutFactory, and every method follows one pattern: a flow
 * builder whose body calls the matching factory method and hands the collector and result to
 * RepoUtil.handleResponse. The methods share no state, so they can be called in any order, and
 * each request is sent only when its flow is collected.
 */
package com.telnedex.evmerel.repository.api.checkout

import com.telnedex.evmerel.connection.factories.KtCheckoutFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckoutRepoIml @Inject constructor(
    private val checkoutRepo: KtCheckoutFactory
) : CheckoutRepo {
    /**
     * Phone and id pass to the factory unchanged; the request runs at collection time, not when
     * this method returns.
     */
    override fun getMasterpassConfig(
        customerPhone: String,
        customerId: String
    ): Flow<ResourceState<BaseModel<MasterPassConfig>>> {
        return flow {
            RepoUtil.handleResponse(
                this,
                checkoutRepo.getMasterpassConfig(
                    customerPhone,
                    customerId
                )
            )
        }
    }

    /**
     * A second collection of the returned flow fetches the basket again rather than replaying the
     * first result.
     */
    override fun getBasket(
        token: String,
        isEvmerelNow: Boolean
    ): Flow<ResourceState<BaseModel<Basket>>> {
        return flow {
            RepoUtil.handleResponse(
                this,
                checkoutRepo.getBasket(
                    token,
                    isEvmerelNow
                )
            )
        }
    }

    /**
     * The code and token go to the factory as given; mapping the outcome, including failures, into
     * ResourceState is left to RepoUtil.handleResponse.
     */
    override fun addGiftCard(
        token: String,
        giftCardCode: String
    ): Flow<ResourceState<BaseModel<String>>> {
        return flow {
            RepoUtil.handleResponse(
                this,
                checkoutRepo.addGiftCard(
                    token,
                    giftCardCode
                )
            )
        }
    }

    /**
     * Mirrors addGiftCard, calling the factory's remove method with the same token and code pair.
     */
    override fun removeGiftCard(
        token: String,
        giftCardCode: String
    ): Flow<ResourceState<BaseModel<String>>> {
        return flow {
            RepoUtil.handleResponse(
                this,
                checkoutRepo.removeGiftCard(
                    token,
                    giftCardCode,
                )
            )
        }
    }
}
