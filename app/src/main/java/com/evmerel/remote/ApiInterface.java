package com.evmerel.remote;

import retrofit2.Retrofit;

/** A backend client: hands out the Retrofit instance its services are created from. */
public interface ApiInterface {
    Retrofit getRetrofit();
}
