package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the HMS in-app purchase SDK: which products to ask the store for. */
public class ProductInfoReq {
    private int priceType;
    private List<String> productIds = new ArrayList<>();

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
