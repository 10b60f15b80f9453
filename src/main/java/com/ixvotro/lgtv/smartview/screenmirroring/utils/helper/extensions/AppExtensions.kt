/*
 * Each function passes its receiver to the matching static of AppExtKt as the first argument, adds
 * no logic of its own, and returns whatever that static returns.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.listeners.DashboardClickHandler
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity

// The extension forms in which the Kotlin files call the Java statics of AppExtKt.

fun View?.setOnSingleClick(action: (View) -> Unit) = AppExtKt.setOnSingleClick(this, action)

fun Activity.showToast(message: String) = AppExtKt.showToast(this, message)

fun View.hide() = AppExtKt.hide(this)

fun View.show() = AppExtKt.show(this)

fun ImageView.loadImageRes(resId: Int) = AppExtKt.loadImageRes(this, resId)

fun DashBoardActivity.requestPermissionsFor(permissions: Array<String>, handler: DashboardClickHandler) =
    AppExtKt.requestPermissionsFor(this, permissions, handler)
