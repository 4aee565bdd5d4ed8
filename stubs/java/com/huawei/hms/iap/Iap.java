/*
 * Store calls answer at once from the two static lists; unlike the real SDK no store is contacted,
 * and a purchase intent always fails instead of returning the payment screen.
 */
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HMS in-app purchase SDK. There is no store here: the store's catalogue and the
 * user's purchases are the two lists below, empty unless a test fills them, so the app stays
 * unpaid. The payment screen is not rebuilt: purchase intents are refused, and a result intent
 * carries only what its extras say.
 */
public final class Iap {
    public static final List<ProductInfo> products = new ArrayList<>();
    public static final List<String> ownedPurchases = new ArrayList<>();

    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient() {
            @Override
            public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
                ProductInfoResult result = new ProductInfoResult();
                for (ProductInfo product : products) {
                    if (product.getPriceType() == req.getPriceType()
                            && req.getProductIds().contains(product.getProductId())) {
                        result.getProductInfoList().add(product);
                    }
                }
                return Task.succeeded(result);
            }

            @Override
            public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
                OwnedPurchasesResult result = new OwnedPurchasesResult();
                // The request's price type is ignored here, unlike the real SDK, which returns
                // only purchases of that type.
                result.getInAppPurchaseDataList().addAll(ownedPurchases);
                return Task.succeeded(result);
            }

            @Override
            public Task<OwnedPurchasesResult> obtainOwnedPurchaseRecord(OwnedPurchasesReq req) {
                return obtainOwnedPurchases(req);
            }

            @Override
            public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
                return Task.failed(new IapApiException(OrderStatusCode.ORDER_STATE_FAILED,
                        "No store to pay " + req.getProductId()));
            }

            @Override
            public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
                PurchaseResultInfo info = new PurchaseResultInfo();
                info.setReturnCode(data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED));
                info.setInAppPurchaseData(data.getStringExtra("inAppPurchaseData"));
                String message = data.getStringExtra("errMsg");
                info.setErrMsg(message == null ? "" : message);
                return info;
            }
        };
    }
}
