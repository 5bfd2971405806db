// Stand-in for Huawei HMS task results (com.huawei.hmf.tasks): not served by the registry.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
