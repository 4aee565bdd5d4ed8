package com.huawei.hmf.tasks;

/** Stand-in for the HMS task library: called with a task's result. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
