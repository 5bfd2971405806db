/*
 * Describes product requests for Retrofit: product detail, listing and search with optional
 * filters and a pickup location, variant and store stock, barcode and variant-code lookups,
 * content pages, and look and recommendation calls. Each method only declares a request. Retrofit
 * builds it from the annotations and resolves the relative path against the base URL of its own
 * instance, and the returned Call sends nothing until it is executed or enqueued. Every result
 * here comes wrapped in BaseModel. A null Boolean, Double or String argument is left out of the
 * request, while int and long arguments are always written, zero included.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.DeliveryProccess;
import com.telnedex.evmerel.model.HowToWearResult;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.model.ProductItem;
import com.telnedex.evmerel.model.ProductList;
import com.telnedex.evmerel.model.ProductListCreationRequest;
import com.telnedex.evmerel.model.ReturnCondition;
import com.telnedex.evmerel.model.ShopStock;
import com.telnedex.evmerel.model.VisilabsItem;
import com.telnedex.evmerel.model.WebContent;
import com.telnedex.evmerel.model.response.Combine;
import com.telnedex.evmerel.model.response.FavoriteVariantItem;
import com.telnedex.evmerel.repository.model.response.GoLinkProduct;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductFactory {

    /**
     * A null isEvmerelNow drops the EvmerelNow header, and a null StoreId drops PickupLocationId.
     * With both null, the request is the same as the one-argument overload below.
     */
    @GET("mbProduct/ProductDetail")
    Call<BaseModel<ProductDetailResult>> getProductDetail(@Header("EvmerelNow") Boolean isEvmerelNow,
                                                          @Query("PickupLocationId") String StoreId,
                                                          @Query("ProductID") long productId);

    /**
     * Sends neither the EvmerelNow header nor PickupLocationId.
     */
    @GET("mbProduct/ProductDetail")
    Call<BaseModel<ProductDetailResult>> getProductDetail(@Query("ProductID") long productId);

    /**
     * Unfiltered search with no header. Retrofit URL-encodes searchkey, so the caller passes it
     * raw, and Page is an int, so a page number always goes out.
     */
    @GET("mbProduct/ProductSearch")
    Call<BaseModel<ProductList>> productSearch(@Query("searchkey") String searchkey, @Query("Page") int page);

    /**
     * To clear a filter, pass null, which drops the parameter; passing false still sends
     * IsFastDelivery=false. A Double such as 149.9 goes out as maxPrice=149.9. CategoryID,
     * DropListingPageSize and Page are ints and are always sent.
     */
    @GET("mbProduct/ProductList")
    Call<BaseModel<ProductList>> getProductList(
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("CategoryID") int categoryID,
            @Query("DropListingPageSize") int dropListingPageSize,
            @Query("FilterIDList") String filterIDList,
            @Query("maxPrice") Double maxPrice,
            @Query("minPrice") Double minPrice,
            @Query("orderOption") String orderOption,
            @Query("IsFastDelivery") Boolean isFastDelivery,
            @Query("IsFreeCargo") Boolean isFreeCargo,
            @Query("Page") int page,
            @Query("sp") String selectedSpecial);


    /**
     * Builds the same query as getProductList plus two parameters. PickupLocationId is an int and
     * is always sent, 0 included, while a null LastSelectedAttributeId is dropped.
     */
    @GET("mbProduct/ProductList")
    Call<BaseModel<ProductList>> getProductListNow(
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("CategoryID") int categoryID,
            @Query("DropListingPageSize") int dropListingPageSize,
            @Query("FilterIDList") String filterIDList,
            @Query("maxPrice") Double maxPrice,
            @Query("minPrice") Double minPrice,
            @Query("orderOption") String orderOption,
            @Query("IsFastDelivery") Boolean isFastDelivery,
            @Query("IsFreeCargo") Boolean isFreeCargo,
            @Query("Page") int page,
            @Query("sp") String selectedSpecial,
            @Query("PickupLocationId") int pickupLocationId,
            @Query("LastSelectedAttributeId") String lastSelectedAttributeId
    );

    /**
     * The page-size parameter is written dropListingPageSize with a lower-case d, unlike the two
     * listing calls. Null filters drop out as they do in getProductList.
     */
    @GET("mbProduct/ProductSearch")
    Call<BaseModel<ProductList>> productSearchWithFilter(
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("dropListingPageSize") int dropListingPageSize,
            @Query("FilterIDList") String filterIDList,
            @Query("maxPrice") Double maxPrice, @Query("minPrice") Double minPrice,
            @Query("orderOption") String orderOption,
            @Query("IsFastDelivery") Boolean isFastDelivery,
            @Query("IsFreeCargo") Boolean isFreeCargo, @Query("Page") int page,
            @Query("searchkey") String searchkey,
            @Query("sp") String selectedSpecial);

    /**
     * Adds to productSearchWithFilter an int PickupLocationId that is always sent. Unlike
     * getProductListNow, it has no LastSelectedAttributeId.
     */
    @GET("mbProduct/ProductSearch")
    Call<BaseModel<ProductList>> productSearchWithFilterNow(
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("dropListingPageSize") int dropListingPageSize,
            @Query("FilterIDList") String filterIDList,
            @Query("maxPrice") Double maxPrice, @Query("minPrice") Double minPrice,
            @Query("orderOption") String orderOption,
            @Query("IsFastDelivery") Boolean isFastDelivery,
            @Query("IsFreeCargo") Boolean isFreeCargo, @Query("Page") int page,
            @Query("searchkey") String searchkey,
            @Query("sp") String selectedSpecial,
            @Query("PickupLocationId") int pickupLocationId);

    /**
     * Takes the product id as an int, whereas the detail calls take a long.
     */
    @GET("mbProduct/GetVariantStocksByProductId")
    Call<BaseModel<List<FavoriteVariantItem>>> getFavoriteItemVariants(@Query("productId") int productId);

    /**
     * The variant code is sent as the Barcode parameter and isEvmerelNowActive as SaleOrigin, both
     * as plain strings.
     */
    @GET("mbProduct/ProductDetailFromBarcode")
    Call<BaseModel<ProductDetailResult>> searchProductWithBarcode(@Query("Barcode") String variantCode,
                                                                  @Query("SaleOrigin") String isEvmerelNowActive);

    /**
     * The query string is fixed in the relative path, so both values go out unchanged on every
     * call. getWebContent reaches the same endpoint with a chosen friendlyUri, a name spelled with
     * a different case.
     */
    @GET("mbContent/Index?friendlyURI=iade-kosullari-ve-sureci&deviceType=m")
    Call<BaseModel<ReturnCondition>> getReturnConditions();

    @GET("mbContent/Index?friendlyURI=teslimat&deviceType=m")
    Call<BaseModel<DeliveryProccess>> getDeliveryProccess();

    /**
     * A POST that has no body and carries productId in the query string. Here the id is a String,
     * while getCombine takes a long.
     */
    @POST("Bunsar/howtowear")
    Call<BaseModel<List<HowToWearResult>>> getHowToWear(@Query("productId") String query);

    /**
     * completethelook and similarproducts take the same token header and long productId and share
     * the Combine result type. A null token drops the header.
     */
    @POST("Bunsar/completethelook")
    Call<BaseModel<Combine>> getCombine(@Header("token") String token, @Query("productId") long id);

    @POST("Bunsar/similarproducts")
    Call<BaseModel<Combine>> getSimilarProducts(@Header("token") String token, @Query("productId") long id);

    /**
     * Keyed by the variant id, not the product id.
     */
    @GET("mbProduct/GetStoreBasedLocationStock")
    Call<BaseModel<List<ShopStock>>> getStoreBasedLocationStock(@Query("ProductVariantId") int variantId);

    //variantcode
    @GET("mbProduct/GetProductIdByVariantCode")
    Call<BaseModel<GoLinkProduct>> getProductIdByVariantCode(@Query("variantcode") String variantcode);

    /**
     * A null friendlyUri drops the parameter, leaving a bare mbContent/Index request.
     */
    @GET("mbContent/Index")
    Call<BaseModel<WebContent>> getWebContent(@Query("friendlyUri") String friendlyUri);

    /** The products of the given SKUs, in the shape of recommendation items. */
    @POST("mbProduct/GetVisilabsLastSeen")
    Call<BaseModel<List<VisilabsItem>>> getVisilabsLastSeen(@Body ProductListCreationRequest request);

    /** The products of the given product ids or SKUs. */
    @POST("mbProduct/GetProductList")
    Call<BaseModel<List<ProductItem>>> getProductList(@Body ProductListCreationRequest request);
}
