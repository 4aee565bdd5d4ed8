package com.eco.gdpr;

/** Stand-in for the consent SDK: it only hands out the privacy policy and terms addresses. */
public class GDPRManager {
    private static final String BASE = "https://circuitbuildercalc.invalid/";

    public String getPrivacyUrl() {
        return BASE + "privacy";
    }

    public String getTosUrl() {
        return BASE + "terms";
    }
}
