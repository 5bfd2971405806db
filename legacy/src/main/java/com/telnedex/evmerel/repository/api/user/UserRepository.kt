/*
 * Declares the contract for user-account calls: orders and their tracking, addresses and the
 * location lists behind them, favorites, return requests, notification preferences, and password
 * or phone changes. Every method returns a Flow of ResourceState wrapping a BaseModel, so callers
 * collect one stream per request and read the payload type from the BaseModel argument. Most
 * methods take a token String first. The return-reason, new-password, location and guest-tracking
 * calls take none, and getOrderSuccess makes it optional.
 */
package com.telnedex.evmerel.repository.api.user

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
import com.telnedex.evmerel.repository.model.request.NotificationRequest
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun getReturnReasonList(): Flow<ResourceState<BaseModel<List<ReturnReason>>>>
    /**
     * The payload is BaseModel<*>, so callers can check the state but get no typed body; removal,
     * favorite, profile and password calls share this shape.
     */
    fun createNewPassword(updatePasswordRequestModel: UpdatePasswordRequestModel): Flow<ResourceState<BaseModel<*>>>
    /**
     * Takes getOrderList's paging arguments plus searchValue, and both yield TopUserOrderModel, so
     * one list consumer can handle either.
     */
    fun getOrderListBySearch(
        token: String,
        isEvmerelNow: Boolean,
        orderStatusType: Int,
        pagedIndex: Int,
        pageSize: Int,
        searchValue: String
    ): Flow<ResourceState<BaseModel<TopUserOrderModel>>>

    fun getOrderList(
        token: String,
        isEvmerelNow: Boolean,
        orderStatusType: Int,
        pagedIndex: Int,
        pageSize: Int
    ): Flow<ResourceState<BaseModel<TopUserOrderModel>>>

    /**
     * orderId is an Int here, while whereIsMyOrder and getOrderSuccess take their order id as a
     * String.
     */
    fun getOrderById(
        token: String,
        isEvmerelNow: Boolean,
        orderId: Int
    ): Flow<ResourceState<BaseModel<OrderDetail>>>

    /**
     * Finds an order by email and order code with a token, unlike getGuestOrderTracking, which
     * takes the same two values without one.
     */
    fun getOrderByEmailAndOrderCode(
        token: String,
        isEvmerelNow: Boolean,
        email: String,
        orderCode: String
    ): Flow<ResourceState<BaseModel<OrderDetail>>>

    fun getUserInfo(token: String): Flow<ResourceState<BaseModel<MainBody<User>>>>
    fun getOpinionsByCustomerId(
        token: String,
        isEvmerelNow: Boolean,
        pagedIndex: Int,
        pageSize: Int
    ): Flow<ResourceState<BaseModel<OpinionsResponse>>>

    fun getAddressList(
        token: String,
        isEvmerelNow: Boolean
    ): Flow<ResourceState<BaseModel<List<Address>>>>

    /**
     * token defaults to null and is the only nullable token in the interface, so callers may omit
     * it and identify the order by email and orderId.
     */
    fun getOrderSuccess(
        token: String? = null,
        isEvmerelNow: Boolean,
        email: String,
        orderId: String
    ): Flow<ResourceState<BaseModel<OrderSuccessResponse>>>

    fun whereIsMyOrder(
        token: String,
        orderId: String
    ): Flow<ResourceState<BaseModel<CargoTracking>>>

    /**
     * Looks up by shipment id rather than order id, but yields the same CargoTracking payload as
     * whereIsMyOrder.
     */
    fun whereIsMyCargo(
        token: String,
        shipmentID: String
    ): Flow<ResourceState<BaseModel<CargoTracking>>>

    /**
     * Each location lookup accepts a null parent id; what a null id returns is not fixed by this
     * contract.
     */
    fun getTowns(districtId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>>
    fun getCities(countryId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>>
    fun getDistricts(cityId: String?): Flow<ResourceState<BaseModel<List<LocationModel>>>>

    fun deleteFromFavoriteList(
        token: String,
        productID: Int
    ): Flow<ResourceState<BaseModel<*>>>

    /**
     * Removal needs only productID, but adding also needs productListID and isEvmerelNow.
     */
    fun addProductToFavoriteList(
        token: String,
        productID: Int,
        productListID: Int,
        isEvmerelNow: Boolean
    ): Flow<ResourceState<BaseModel<*>>>

    fun removeAddress(
        token: String,
        addressID: Int
    ): Flow<ResourceState<BaseModel<*>>>

    /**
     * Takes insertAddress's arguments plus a leading String id. City, district and town ids are
     * Int while countryID is a String, and citizenID defaults to null so callers may omit it.
     */
    fun updateAddress(
        token: String,
        id: String,
        addressDescription: String,
        name: String,
        addressText: String,
        email: String,
        phone: String,
        countryID: String,
        cityID: Int,
        districtID: Int,
        homeTownID: Int,
        citizenID: String? = null
    ): Flow<ResourceState<BaseModel<String>>>

    fun insertAddress(
        token: String,
        addressDescription: String,
        name: String,
        addressText: String,
        email: String,
        phone: String,
        countryID: String,
        cityID: Int,
        districtID: Int,
        homeTownID: Int,
        citizenID: String? = null
    ): Flow<ResourceState<BaseModel<String>>>

    /**
     * The profile update is sent wrapped in MainBody, matching the MainBody<User> that getUserInfo
     * returns.
     */
    fun updateUserInfo(
        token: String,
        updateRegisterMainMainBody: MainBody<UpdateRegisterMain>
    ): Flow<ResourceState<BaseModel<*>>>

    fun changeUserPhoneOtp(
        token: String,
        changeUserPhone: ChangeUserPhone
    ): Flow<ResourceState<BaseModel<OtpResult>>>

    fun getGuestOrderTracking(email: String, orderCode: String):
            Flow<ResourceState<BaseModel<OrderDetail>>>

    fun createReturnRequest(
        token: String,
        createReturnRequest: CreateReturnRequest
    ): Flow<ResourceState<BaseModel<CreateReturnResponse>>>

    fun updateNotificationPreferences(
        token: String,
        notificationRequest: NotificationRequest
    ): Flow<ResourceState<BaseModel<String>>>

    fun changePassword(
        token: String,
        oldPassword: String,
        newPassword: String,
    ): Flow<ResourceState<BaseModel<*>>>
}
