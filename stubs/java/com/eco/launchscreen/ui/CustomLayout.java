package com.eco.launchscreen.ui;

import android.content.Context;

/** Stand-in for the launch-screen SDK's custom layout: a layout, its progress bar and a timeout hook. */
public abstract class CustomLayout {
    public final Context context;
    public final int layoutRes;
    public final int progressBarId;

    public CustomLayout(Context context, int layoutRes, int progressBarId) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.progressBarId = progressBarId;
    }

    public void onMaxTimerArrived(long timer) {
    }
}
