package com.zaldanex.circuitbuildercalc.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the drawable resource into view with Glide.
 */
fun loadImage(context: Context, resourceId: Int, view: ImageView) {
    Glide.with(context).load(resourceId).into(view)
}
