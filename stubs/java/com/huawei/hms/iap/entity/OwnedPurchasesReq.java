package com.huawei.hms.iap.entity;

/** Stand-in for the HMS in-app purchase SDK: which purchases to ask the store for. */
public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
