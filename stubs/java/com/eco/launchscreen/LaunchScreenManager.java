package com.eco.launchscreen;

import com.eco.launchscreen.ui.CustomLayout;

/** Stand-in for the launch-screen SDK: it keeps the custom layout it is given and shows nothing. */
public final class LaunchScreenManager {
    private static CustomLayout customLayout;

    private LaunchScreenManager() {
    }

    public static void setCustomFragment(CustomLayout layout) {
        customLayout = layout;
    }
}
