package com.eco.sadmanager;

import com.eco.sadmanager.support.SAdManagerStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad and offer SDK. It shows no ads and no offer screen; it keeps the ad status,
 * the trial flag and the posted events, and tells its listener when an offer opens or closes.
 */
public final class SadManager {
    private static SAdManagerStatus adStatus = SAdManagerStatus.AllElemets;
    private static boolean trialActive;
    private static OfferListener offerListener;
    public static final List<String> postedEvents = new ArrayList<>();

    private SadManager() {
    }

    public interface OfferListener {
        void offerOpen(String type);

        void offerClose(String type);
    }

    public static void setAdStatus(SAdManagerStatus status) {
        adStatus = status;
    }

    public static SAdManagerStatus getAdStatus() {
        return adStatus;
    }

    public static void setTrialActive(boolean active) {
        trialActive = active;
    }

    public static boolean isTrialActive() {
        return trialActive;
    }

    public static void postEvent(String event) {
        postedEvents.add(event);
    }

    public static void setOfferListener(OfferListener listener) {
        offerListener = listener;
    }

    /** What the SDK does when its offer screen opens; the offer itself is not shown here. */
    public static void showOffer(String type) {
        if (offerListener != null) offerListener.offerOpen(type);
    }

    /** What the SDK does when its offer screen closes. */
    public static void closeOffer(String type) {
        if (offerListener != null) offerListener.offerClose(type);
    }
}
