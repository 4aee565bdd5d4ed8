package com.huawei.hmf.tasks;

/** Stand-in for the HMS task library: called with a task's failure. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
