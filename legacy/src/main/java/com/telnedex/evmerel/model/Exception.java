/*
 * Carries an error code, a message and a nested InnerException as a Throwable that can also cross
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the three fields in the
 * same order (int, string, then parcelable), because Parcel reads are positional. CREATOR rebuilds
 * instances and arrays through that protected constructor.
 */
package com.telnedex.evmerel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Exception extends Throwable implements Parcelable {

    private int ErrorCode;
    private String Message;
    private InnerException InnerException;

    public Exception() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ErrorCode);
        dest.writeString(this.Message);
        dest.writeParcelable(this.InnerException, flags);
    }

    protected Exception(Parcel in) {
        this.ErrorCode = in.readInt();
        this.Message = in.readString();
        // Must stay in the same order as writeToParcel; the InnerException class loader is passed
        // so the nested parcelable can be rebuilt.
        this.InnerException = in.readParcelable(InnerException.class.getClassLoader());
    }

    public static final Parcelable.Creator<Exception> CREATOR = new Parcelable.Creator<Exception>() {
        @Override
        public Exception createFromParcel(Parcel source) {
            return new Exception(source);
        }

        @Override
        public Exception[] newArray(int size) {
            return new Exception[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public InnerException getInnerException() {
        return InnerException;
    }

    /**
     * Overrides Throwable.getMessage, so the result comes only from setMessage or the parcel,
     * never from a Throwable constructor message.
     */
    public String getMessage() {
        return Message;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setInnerException(InnerException innerException) {
        InnerException = innerException;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
