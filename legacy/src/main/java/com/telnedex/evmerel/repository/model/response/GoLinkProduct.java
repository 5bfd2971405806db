/*
 * Carries a single product id that Gson reads under the productId key and that Android can pass
 * between components as a Parcelable.
 */
package com.telnedex.evmerel.repository.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoLinkProduct implements Parcelable {

    @SerializedName("productId")
    private int productId;

    public GoLinkProduct(int productId){
        this.productId = productId;
    }

    /**
     * Android uses this to rebuild the object from a Parcel; it depends on the Parcel constructor
     * reading fields in the order writeToParcel wrote them.
     */
    public static final Creator<GoLinkProduct> CREATOR = new Creator<GoLinkProduct>() {
        @Override
        public GoLinkProduct createFromParcel(Parcel in) {
            return new GoLinkProduct(in);
        }

        @Override
        public GoLinkProduct[] newArray(int size) {
            return new GoLinkProduct[size];
        }
    };
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public GoLinkProduct(Parcel in) {
        productId = in.readInt();
    }
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
    }
}
