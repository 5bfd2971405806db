/*
 * Exposes each user-account operation as a cold Flow that calls the matching KtUserFactory method
 * and passes the response to RepoUtil.handleResponse, which emits into the same collector. Nothing
 * runs until a flow is collected, and every collection sends a fresh request, since the only state
 * held is the injected factory. Most flows end with catch, which turns any exception from the
 * request or from handleResponse into one ResourceState.Error carrying the throwable's message.
 * They then apply flowOn(Dispatchers.IO), which moves that upstream work off the collector's
 * dispatcher. Flows built without one or both of these operators behave differently, as noted at
 * each.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.connection.factories.KtUserFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.CreateReturnResponse
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.cargotracking.CargoTracking
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.model.response.OrderSuccessResponse
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.repository.model.request.NotificationRequest
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private const val TAG = "UserRepositoryImpl"

/**
 * Receives its factory by constructor injection; that factory is the only dependency, and no
 * mutable state is kept between calls.
 */
class UserRepositoryImpl @Inject constructor(
    private val ktUserFactory: KtUserFactory
) : UserRepository {


    // productListID is accepted but not passed to the factory
    override fun addProductToFavoriteList(token: String, productId: Int,productListID:Int,isMember:Boolean): Flow<ResourceState<BaseModel<*>>> =
        flow {
            // Without flowOn, this request runs on whatever dispatcher the collector uses, so
            // collecting from the main thread makes the call there; catch still maps failures to
            // Error.
            val response = ktUserFactory.addProductToFavoriteList(
                token,
                productId,
                isMember
            )
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }


    override fun changePassword(
        token: String,
        oldPassword: String,
        newPassword: String
    ): Flow<ResourceState<BaseModel<Any>>> = flow {
        // No check is made here on the two passwords; both are forwarded unchanged.
        val response =
            ktUserFactory.changePasswordService(token, oldPassword, newPassword)
        // catch sits before flowOn, so the error mapping also runs on IO. It only catches
        // exceptions from this block, not ones thrown by the downstream collector.
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun changeUserPhoneOtp(
        token: String,
        changeUserPhone: ChangeUserPhone
    ): Flow<ResourceState<BaseModel<OtpResult>>> = flow {
        val response =
            ktUserFactory.changeUserPhoneOtp(token, changeUserPhone)
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun createNewPassword(
        updatePasswordRequestModel: UpdatePasswordRequestModel
    ): Flow<ResourceState<BaseModel<Any>>> = flow {
        // Unlike the other writes, this one takes no token; the request model is forwarded
        // unchanged.
        val response = ktUserFactory.changeForgottenPassword(
            updatePasswordRequestModel
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun createReturnRequest(
        token: String,
        createReturnRequest: CreateReturnRequest
    ): Flow<ResourceState<BaseModel<CreateReturnResponse>>> = flow {
        val response = ktUserFactory.createReturnRequest(
            token,
            createReturnRequest
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun deleteFromFavoriteList(
        token: String,
        productId: Int
    ): Flow<ResourceState<BaseModel<Any>>> = flow {
        // Like the add call, this flow has no flowOn, so the delete request runs in the
        // collector's context.
        val response =
            ktUserFactory.deleteFromFavoriteList(token, productId)
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }

    override fun getAddressList(
        token: String,
        includeDefault: Boolean
    ): Flow<ResourceState<BaseModel<List<Address>>>> = flow {
        // includeDefault is forwarded as given and is not applied to the list here.
        val response =
            ktUserFactory.getAddressList(token, includeDefault)
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getCities(countryId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            // Cities, districts and towns each take the parent id as a nullable String; a null id
            // is forwarded as null, and no default is chosen here.
            val response = ktUserFactory.getCities(countryId)
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getDistricts(cityId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            val response = ktUserFactory.getDistricts(cityId)
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getGuestOrderTracking(
        email: String,
        orderCode: String
    ): Flow<ResourceState<BaseModel<OrderDetail>>> = flow {
        // This flow has no catch, so an exception from the request or from handleResponse reaches
        // the collector instead of becoming an Error state; callers must handle it.
        val response = ktUserFactory.getGuestOrderTracking(email, orderCode)
        RepoUtil.handleResponse(this, response)
    }.flowOn(Dispatchers.IO)

    override fun getOpinionsByCustomerId(
        token: String,
        isApproved: Boolean, page: Int, pageSize: Int
    ): Flow<ResourceState<BaseModel<OpinionsResponse>>> = flow {
        // page and pageSize are forwarded without bounds checks, so a zero or negative value goes
        // to the factory as is.
        val response = ktUserFactory.getOpinionsByCustomerId(
            token,
            isApproved, page, pageSize
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun getOrderByEmailAndOrderCode(
        token: String,
        isGuest: Boolean,
        email: String,
        orderCode: String
    ): Flow<ResourceState<BaseModel<OrderDetail>>> = flow {
        // There is no flowOn here, so the lookup runs on the collector's dispatcher, while catch
        // still maps exceptions to Error.
        val response = ktUserFactory.getOrderByEmailAndOrderCode(
            token,
            isGuest,
            email,
            orderCode
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }

    override  fun getOrderById(
        token: String,
        isGuest: Boolean,
        orderId: Int
    ): Flow<ResourceState<BaseModel<OrderDetail>>> = flow {
        val response = ktUserFactory.getOrderById(token,isGuest, orderId)
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getOrderList(
        token: String,
        includeCancelled: Boolean,
        page: Int,
        pageSize: Int,
        sortType: Int
    ): Flow<ResourceState<BaseModel<TopUserOrderModel>>> = flow {
        // page, pageSize and sortType are all Int and passed by position, so swapping two of them
        // here would still compile.
        val response = ktUserFactory.getOrderList(
            token,
            includeCancelled, page, pageSize, sortType
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getOrderListBySearch(
        token: String,
        isActive: Boolean,
        page: Int,
        pageSize: Int,
        sortType: Int,
        searchValue: String
    ): Flow<ResourceState<BaseModel<TopUserOrderModel>>> = flow {
        // The search variant takes isActive in the position where the plain list passes
        // includeCancelled, followed by the same three Int arguments plus searchValue.
        val response = ktUserFactory.getOrderListBySearch(
            token,
            isActive,
            page,
            pageSize,
            sortType,
            searchValue
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getOrderSuccess(
        token: String?,
        isGuest: Boolean,
        email: String,
        orderCode: String
    ): Flow<ResourceState<BaseModel<OrderSuccessResponse>>> = flow {
        // token is nullable and is forwarded as null when absent. Like getGuestOrderTracking, this
        // flow has no catch, so failures propagate to the collector.
        val response = ktUserFactory.getOrderSuccess(
            token,
            isGuest,
            email,
            orderCode
        )
        RepoUtil.handleResponse(this, response)
    }.flowOn(Dispatchers.IO)

    override  fun getReturnReasonList(): Flow<ResourceState<BaseModel<List<ReturnReason>>>> =
        flow {
            // Needs no token or arguments.
            val response = ktUserFactory.getReasonList()
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun getTowns(districtId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            val response = ktUserFactory.getTowns(districtId)
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun getUserInfo(token: String): Flow<ResourceState<BaseModel<MainBody<User>>>> =
        flow {
            // Any failure here yields ResourceState.Error with the throwable's own message, which
            // may be null, rather than the localized connection text.
            val response = ktUserFactory.getUserInfo(token)
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)


    override fun insertAddress(
        token: String,
        addressDescription: String,
        name: String,
        addressText: String,
        email: String,
        phone: String,
        countryID: String,
        cityId: Int,
        districtId: Int,
        townId: Int,
        zipCode: String?
    ): Flow<ResourceState<BaseModel<String>>> = flow {
        // The three location ids arrive as Int and are sent as strings; for example, cityId 34
        // becomes "34". zipCode stays nullable and is forwarded as null when missing.
        val response = ktUserFactory.insertAddress(
            token,
            addressDescription, name, addressText, email, phone, countryID,
            cityId.toString(),
            districtId.toString(),
            townId.toString(), zipCode
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun removeAddress(token: String, addressId: Int): Flow<ResourceState<BaseModel<*>>> =
        flow {
            // addressId stays an Int here, whereas updateAddress takes the address id as a String.
            val response = ktUserFactory.removeAddress(token, addressId)
            RepoUtil.handleResponse(this, response)
        }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun updateAddress(
        token: String,
        id: String,
        addressDescription: String,
        name: String,
        addressText: String,
        email: String,
        phone: String,
        countryID: String,
        cityId: Int,
        districtId: Int,
        townId: Int,
        zipCode: String?
    ): Flow<ResourceState<BaseModel<String>>> = flow {

        // id is forwarded right after the token; the remaining fields follow the insertAddress
        // order, with the same Int-to-String conversion of the location ids.
        val response = ktUserFactory.updateAddress(
            token,
            id,
            addressDescription, name, addressText, email, phone, countryID,
            cityId.toString(),
            districtId.toString(),
            townId.toString(),
            zipCode
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun updateNotificationPreferences(
        token: String,
        notificationRequest: NotificationRequest
    ): Flow<ResourceState<BaseModel<String>>> = flow {
        // The whole NotificationRequest is forwarded in one piece; nothing is merged with the
        // current preferences here.
        val response = ktUserFactory.updateNotificationPreferences(
            token,
            notificationRequest
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun updateUserInfo(
        token: String,
        updateRegisterMainMainBody: MainBody<UpdateRegisterMain>
    ): Flow<ResourceState<BaseModel<Any>>> = flow {
        // The update body is the MainBody wrapper, not the bare UpdateRegisterMain, and it is
        // passed on unchanged.
        val response = ktUserFactory.updateUserInfo(
            token,
            updateRegisterMainMainBody
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override  fun whereIsMyCargo(
        token: String,
        shipmentID: String
    ): Flow<ResourceState<BaseModel<CargoTracking>>> = flow {
        // shipmentID goes to the factory's whereMyCargo method; both cargo and order tracking emit
        // the same CargoTracking payload type.
        val response = ktUserFactory.whereMyCargo(
            token,
            shipmentID
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)

    override fun whereIsMyOrder(
        token: String,
        orderId: String
    ): Flow<ResourceState<BaseModel<CargoTracking>>> = flow {
        // orderId is a String here, while getOrderById takes an Int id.
        val response = ktUserFactory.whereIsMyOrder(
            token,
            orderId
        )
        RepoUtil.handleResponse(this, response)
    }.catch { emit(ResourceState.Error(it.message)) }.flowOn(Dispatchers.IO)
}
