/*
 * Binds a HomeWeatherBean into the first, nearly full-screen card of the home list: temperature,
 * air quality, today and tomorrow, voice broadcast, rotating alerts, typhoon and a native ad.
 * bindData fills the views and wires click handlers; each one logs a home_one_click event, then
 * opens a screen, posts a tab switch or controls playback. Playback state lives in the shared
 * VoicePlayer object, which startVoice writes and each bind reads back to choose the voice icon.
 * Returning from the alert detail page asks the adapter to rebind this item, so unread alert
 * counts are read again from storage.
 */
package com.solroto.weather.ui.holder

import admodel.AdSession
import ad.callback.AdCallbackAdapter
import app.clean.ads.AdSdkInitializer
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.security.AppContextHolder
import app.util.DisplayUtil
import app.core.AppHelper
import com.dang.land.R
import com.solroto.weather.databinding.ZxLayoutItemHomeV2Binding
import com.solroto.weather.net.bean.SpringWeatherAlarmsBean
import com.solroto.weather.ui.air.AirQualityActivity
import com.solroto.weather.ui.main.warn.AlertDetailActivity
import com.solroto.weather.widget.CommTipsView
import common.AppStorage
import common.ResultCallback
import common.VoiceStorage
import config.ConfigPrefs
import debug.DebugLog
import event.EventBusHelper
import model.HomeWeatherBean
import entity.WarnWeatherPushEntity
import prefs.PreferencesProvider
import result.IntentArgs
import result.RequestCodes
import result.ResultFragment
import analytics.Analytics
import app.dallalio.DispatchRunnable
import utils.AppUtils
import voice.PlayListener
import voice.VoiceCompletionListener
import voice.VoiceErrorListener
import voice.VoicePlayer
import voice.VoicePreparedListener
import weather.HomeCardUtils
import java.io.IOException

class HomeItemHolderV2(view: View) : CommItemHolder<HomeWeatherBean>(view) {

    @JvmField val binding = ZxLayoutItemHomeV2Binding.bind(view)

    /**
     * Set once an ad view is bound and never reset here, so later binds of this holder skip
     * loading another ad.
     */
    var adDismissed = false

    init {
        // 高度为屏幕高度减去150dp
        itemView.layoutParams = itemView.layoutParams.apply {
            // Card height is the screen height minus 150dp in pixels; if dp2px(150f) gives 450, a
            // 2400px-high screen yields a 1950px card.
            height =
                AppContextHolder.getContext().resources.displayMetrics.heightPixels - DisplayUtil.dp2px(150f)
        }
    }

    override fun onPause() {
        super.onPause()
        // Rotation is paused with the page; onResume restarts it under the same child-count rule.
        binding.alarmViewFlipper.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        // With zero or one alert there is nothing to rotate, so flipping starts only with two or
        // more children.
        if (binding.alarmViewFlipper.childCount > 1) {
            binding.alarmViewFlipper.startFlipping()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: HomeWeatherBean?, payloads: List<Any>) {
        // super is called before the null check, so a null bean still reaches the base holder and
        // then leaves every view unchanged.
        super.bindData(data, payloads)
        if (data == null) return

        // 温度
        binding.tvTemperature.text = HomeCardUtils.tempText(data.temperature)
        // 天气
        binding.weatherText.text = data.weatherDesc
        // 空气质量
        binding.airQuality.also {
            it.setIcon(HomeCardUtils.icon(data.aqi))
            // The AQI is truncated, not rounded: 57.8 shows the description followed by 57.
            it.setDesc("${HomeCardUtils.desc(data.aqi)} ${data.aqi.toInt()}")
            DebugLog.setOnClick(it) {
                Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "air_quality")
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        AirQualityActivity::class.java
                    )
                )
            }
        }

        // 实时雨情
        binding.tvRain.text = data.rainDesc

        // Rain has a shared stateless listener because its click only records analytics.
        DebugLog.setOnClick(binding.groupRain, GroupRainClickListener)

        // 今天
        binding.today.also {
            // Rendered as min~max°, for example 12~20°.
            it.setTempRang("${data.today.minTemp}~${data.today.maxTemp}°")
            it.setDayIcon(HomeCardUtils.dayIcon(data.today.skycon))
            it.setDayDesc(data.today.desc)

            DebugLog.setOnClick(it) {
                Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "today")
                // The DebugLog flag is set before the tab-switch event is posted; the 15-day
                // button below sets the same flag.
                DebugLog.selectToday = true
                switchToDay15Tab()
            }
        }
        // 明天
        binding.tomorrow.also {
            it.setTempRang("${data.tomorrow.minTemp}~${data.tomorrow.maxTemp}°")
            it.setDayIcon(HomeCardUtils.dayIcon(data.tomorrow.skycon))
            it.setDayDesc(data.tomorrow.desc)
            DebugLog.setOnClick(it) {
                Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "tomorrow")
                DebugLog.selectTomorrow = true
                switchToDay15Tab()
            }
        }

        // 预览15天预测
        DebugLog.setOnClick(binding.seeDay15) {
            Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "15day_button")
            DebugLog.selectToday = true
            switchToDay15Tab()
        }

        // The voice group is hidden when the bean carries no audio URL.
        binding.groupVoice.isVisible = data.audioUrl.isNotEmpty()

        // 语音红点
        binding.voiceRedDot.isVisible = !VoiceStorage.mmkv.decodeBool("audio_url_${data.audioUrl}", false)
        // 播放状态
        val playing = VoicePlayer.animMap[data.audioUrl] ?: false
        renderingVoice(playing)
        if (playing) {
            (binding.ivVoiceAnima.background as AnimationDrawable).start()
            // Replaces the single shared listener so that when playback stops this holder swaps
            // back to the play icon; it is installed only when the bind finds playback running.
            VoicePlayer.listener = object : PlayListener {
                override fun onPlayStart() {}
                override fun onPlayStop() = renderingVoice(false)
            }
        }

        // The play icon starts playback through VoiceClickListener; the animated icon, visible
        // only while playing, stops it.
        DebugLog.setOnClick(binding.ivVoicePlay, VoiceClickListener(data, this))
        DebugLog.setOnClick(binding.ivVoiceAnima) {
            stopVoice(data.audioUrl)
        }

        // 预警信息
        initAlarmList(data.alarms)

        binding.typhoon.also {
            // Gone when there is no typhoon; the click handler below dereferences data.typhoon,
            // relying on the view being gone in that case.
            it.isGone = data.typhoon == null
            it.setIcon(R.mipmap.icon_home_typhoon)
            it.setDesc("台风路径")
            DebugLog.setOnClick(it) {
                Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "typhoon")
                // A one-item list, so the detail page opens at index 0 on the typhoon entry.
                toAlertWarnDetailActivity(0, listOf(data.typhoon!!).map { bean ->
                    bean.toWarnWeatherPushEntity()
                })
            }
        }

        // 广告
        loadAdBottom(mContext.getString(R.string.ad_home_card_up))
    }


    /**
     * 初始化预警信息列表
     */
    private fun initAlarmList(data: List<SpringWeatherAlarmsBean>) {
        // isInvisible keeps the group's space in the layout instead of collapsing it.
        binding.groupAlarm.isInvisible = data.isEmpty()
        // 统计未读数量
        val unReadCountIn =
            data.map { it.alarm_id ?: "" }
                .map { if (!AppStorage.mmkv.getBoolean(it, false)) 1 else 0 }
                .sum()
        DebugLog.log("__debug_alert", "unReadCountIn, 共${unReadCountIn}条未读预警信息")
        binding.tvAlarmCount.isVisible = unReadCountIn > 0
        binding.tvAlarmCount.text = unReadCountIn.toString()
        // 更新列表状态
        kotlin.runCatching {
            // Old views are removed first so repeated binds do not stack duplicate alerts.
            binding.alarmViewFlipper.removeAllViews()
            data.forEachIndexed { index, it ->
                val view = CommTipsView(itemView.context)
                view.setBackgroud(0)
                view.setIcon(R.mipmap.icon_home_alarm)
                view.setDesc("${it.type}预警")
                DebugLog.setOnClick(view) {
                    Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "warning")
                    // Each view passes its own index with the full list, so the detail page opens
                    // on the tapped alert but can page through all of them.
                    toAlertWarnDetailActivity(index, data.map {
                        it.toWarnWeatherPushEntity()
                    })
                }
                binding.alarmViewFlipper.addView(view)
            }
        }.onFailure { it.printStackTrace() }

        // 开始轮播
        if (binding.alarmViewFlipper.childCount > 1) {
            binding.alarmViewFlipper.startFlipping()
        }
    }

    /**
     * 渲染语音播放状态
     */
    private fun renderingVoice(playing: Boolean) {
        // Exactly one of the two icons is visible at a time.
        binding.ivVoicePlay.isVisible = !playing
        binding.ivVoiceAnima.isVisible = playing
    }

    /**
     * 语音播放
     */
    fun startVoice(url: String?) {
        // Playback takes a list; here it always has this one URL, which the completion listener
        // receives with the index holder.
        val list = listOf(url)
        val background = binding.ivVoiceAnima.background as AnimationDrawable
        val ivVoicePlay = binding.ivVoicePlay
        val ivVoiceAnima = binding.ivVoiceAnima
        DebugLog.log("MediaPlayerHelper", "MediaPlayerHelper->voicePlay()")
        if (list.isEmpty()) {
            AppUtils.getInstance()
            VoicePlayer.onPlayFailed(null)
        } else {
            // Both players are created lazily, kept on VoicePlayer and reused by later calls.
            if (VoicePlayer.mediaPlayer == null) {
                VoicePlayer.mediaPlayer = MediaPlayer()
            }
            if (VoicePlayer.bgMediaPlayer == null) {
                VoicePlayer.bgMediaPlayer = MediaPlayer()
            }
            // All playing flags are cleared before setAnimation marks the new state.
            VoicePlayer.animMap.clear()
            VoicePlayer.setAnimation(background, ivVoicePlay, ivVoiceAnima, "")
            try {
                // A one-element array gives the completion listener a mutable index it can
                // advance.
                val index = intArrayOf(0)
                VoicePlayer.playIndex[0] = 1
                VoicePlayer.isPlaying = true
                // The reused player may be in any state, so it is reset before a new data source
                // is set.
                VoicePlayer.mediaPlayer!!.reset()
                VoicePlayer.mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                val firstUrl = list[0]
                VoicePlayer.mediaPlayer!!.setDataSource(firstUrl)
                // Preparation is asynchronous; the prepared listener registered below handles what
                // happens once the player is ready.
                VoicePlayer.mediaPlayer!!.prepareAsync()
                // 背景音乐
                try {
                    val bgPath = ConfigPrefs.getString("audio_voice_bg_file_local_path_name", "")
                    VoicePlayer.bgMediaPlayer!!.reset()
                    VoicePlayer.bgMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    // With no stored background path no data source is set on the background
                    // player.
                    if (!TextUtils.isEmpty(bgPath)) {
                        VoicePlayer.bgMediaPlayer!!.setDataSource(bgPath)
                    }
                    VoicePlayer.bgMediaPlayer!!.prepareAsync()
                    VoicePlayer.bgMediaPlayer!!.isLooping = true
                    VoicePlayer.bgMediaPlayer!!.setVolume(0.5f, 0.5f)
                } catch (e: IOException) {
                    VoicePlayer.onBgPlayerError(e)
                } catch (e: IllegalArgumentException) {
                    VoicePlayer.onBgPlayerError(e)
                } catch (e: IllegalStateException) {
                    VoicePlayer.onBgPlayerError(e)
                } catch (e: SecurityException) {
                    VoicePlayer.onBgPlayerError(e)
                } catch (e: Exception) {
                    VoicePlayer.onBgPlayerError(e)
                }
                // Example: maxVolume 15 gives threshold 4.5 and expectVolume 7; current 4 is
                // raised to 7, current 5 is left alone, and volumeChanged records the change.
                VoicePlayer.volumeChanged = false
                VoicePlayer.currentVolume = AppHelper.getMusicVolume(AppContextHolder.getContext())
                VoicePlayer.maxVolume = AppHelper.getMaxMusicVolume(AppContextHolder.getContext())
                VoicePlayer.expectVolume = (VoicePlayer.maxVolume * 0.5f).toInt()
                DebugLog.log(
                    "MediaPlayerHelper",
                    "MediaPlayerHelper->currentMusicStreamVolume:${VoicePlayer.currentVolume},currentMaxMusicStreamVolume:${VoicePlayer.maxVolume},expectVolume:${VoicePlayer.expectVolume}"
                )
                // 音量低于最大音量的30%时调至一半
                if (VoicePlayer.currentVolume < VoicePlayer.maxVolume * 0.3f) {
                    VoicePlayer.volumeChanged = true
                    AppHelper.setMusicVolume(AppContextHolder.getContext(), VoicePlayer.expectVolume)
                }
                VoicePlayer.mediaPlayer!!.setOnPreparedListener(
                    VoicePreparedListener(firstUrl, background, ivVoicePlay, ivVoiceAnima)
                )
                VoicePlayer.mediaPlayer!!.setOnErrorListener(VoiceErrorListener())
                VoicePlayer.mediaPlayer!!.setOnCompletionListener(
                    VoiceCompletionListener(index, list, firstUrl, background, ivVoicePlay, ivVoiceAnima)
                )
            } catch (e: Exception) {
                // Any failure while setting up the main player is passed to onPlayFailed.
                VoicePlayer.onPlayFailed(e)
            }
        }
    }

    /**
     * 语音停止
     */
    private fun stopVoice(url: String?) {
        // Unlike startVoice, which passes an empty string, this passes the bean's URL to
        // setAnimation.
        val background = binding.ivVoiceAnima.background as AnimationDrawable
        VoicePlayer.setAnimation(
            background,
            binding.ivVoicePlay,
            binding.ivVoiceAnima,
            url
        )
    }

    /**
     * 跳转天气预测Tab
     */
    private fun switchToDay15Tab() {
        // Posts the switchHomeTab event with tab index 2 on the event bus.
        EventBusHelper.post("switchHomeTab", 2)
    }

    /**
     * 跳转至预警详情页
     */
    private fun toAlertWarnDetailActivity(currentItem: Int, data: List<WarnWeatherPushEntity>) {
        // Requires the holder's context to be an Activity; any other context makes this cast
        // throw.
        val activity = mContext as Activity
        // On return the adapter rebinds this item, so bindData runs again and rereads the read
        // flags of each alert; with no adapter nothing happens.
        val onResult = { _: Intent? ->
            DebugLog.log("__debug_alert", "从预警详情页返回, 刷新item")
            bindingAdapter?.notifyItemChanged(layoutPosition)
        }
        val pairs = arrayOf<Pair<String, Any?>>(
            "currentItem" to currentItem,
            "warnWeatherPushEntities" to data
        )
        val intent = Intent(activity, AlertDetailActivity::class.java)
        // The current index and entity list are written into the intent under the keys in the
        // pairs.
        IntentArgs.fill(intent, *pairs)
        val fragment = ResultFragment()
        // 请求码自增, 溢出时回到1
        val nextCode = RequestCodes.current + 1
        RequestCodes.current = if (nextCode < Int.MAX_VALUE) nextCode else 1
        fragment.startForResult(RequestCodes.current, intent, ResultCallback(onResult, activity, fragment))
        // The result fragment has no view and is added to the framework fragment manager;
        // commitAllowingStateLoss keeps the commit from throwing after the activity has saved its
        // state.
        activity.fragmentManager.beginTransaction()
            .add(fragment, ResultFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Loads a native template ad for the given position unless one has already been bound for this
     * holder.
     */
    fun loadAdBottom(adPosition: String) {
        if (adDismissed) {
            return
        }
        AdSdkInitializer.loadNativeTemplateAd(adPosition, object : AdCallbackAdapter() {
            override fun onAdFilled(adInfo: AdSession) {
                // Rendering is deferred by one second through DispatchRunnable, given this holder,
                // the ad session and 1.
                binding.adBottom.postDelayed(DispatchRunnable(this@HomeItemHolderV2, adInfo, 1), 1000L)
            }

            override fun bindView(adInfo: AdSession) {
                super.bindView(adInfo)
                // From here on, calls to loadAdBottom return at once.
                adDismissed = true
            }

            override fun onAdError(errorCode: String, errorMsg: String) {
                // On a load error the ad container is removed from the layout.
                binding.adBottom.visibility = View.GONE
            }
        })
    }
}
