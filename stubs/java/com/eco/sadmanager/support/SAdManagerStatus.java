package com.eco.sadmanager.support;

/** Stand-in for the ad SDK's ad status: no ads at all, or every kind of ad. */
public enum SAdManagerStatus {
    Nothing,
    AllElemets
}
