package util

import android.view.View
import debug.DebugLog

/** Receiver form of DebugLog.setOnClick for Kotlin callers. */
fun <T : View> T.setOnClick(block: (T) -> Unit) = DebugLog.setOnClick(this) { block(it); Unit }
