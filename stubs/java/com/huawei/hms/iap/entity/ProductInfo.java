/*
 * Holds six product fields as plain values; the real class has more, such as currency and price in
 * micros.
 */
package com.huawei.hms.iap.entity;

/** Stand-in for the HMS in-app purchase SDK: one product of the store. */
public class ProductInfo {
    private String productId;
    private String productName;
    private int priceType;
    private String price;
    private String subSpecialPrice;
    private String subFreeTrialPeriod;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubSpecialPrice() {
        return subSpecialPrice;
    }

    public void setSubSpecialPrice(String subSpecialPrice) {
        this.subSpecialPrice = subSpecialPrice;
    }

    public String getSubFreeTrialPeriod() {
        return subFreeTrialPeriod;
    }

    public void setSubFreeTrialPeriod(String subFreeTrialPeriod) {
        this.subFreeTrialPeriod = subFreeTrialPeriod;
    }
}
