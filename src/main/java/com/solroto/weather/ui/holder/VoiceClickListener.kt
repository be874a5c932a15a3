/*
 * Click handler for the card's voice play icon: it logs the click, stores true under audio_url_
 * plus the bean's URL so later binds keep the red dot hidden, hides the dot immediately and starts
 * playback through the owning holder.
 */
package com.solroto.weather.ui.holder

import android.widget.ImageView
import androidx.core.view.isGone
import common.VoiceStorage
import model.HomeWeatherBean
import analytics.Analytics

internal class VoiceClickListener(
    private val bean: HomeWeatherBean,
    private val owner: HomeItemHolderV2
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        // 埋点
        Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "voice")
        // 记录语音已播放
        VoiceStorage.mmkv.encode("audio_url_${bean.audioUrl}", true)
        // 消除红点
        owner.binding.voiceRedDot.isGone = true
        // 播放
        owner.startVoice(bean.audioUrl)
    }
}
