/*
 * Shows the user's saved cities in a list and lets them enter an edit mode, add a city, or finish
 * editing and save the edited list. The city list is loaded by subscribing
 * `presenter.model.getCities()` with a `CityListConsumer` built on the presenter, and
 * `setAttentionCityList` places the list in the adapter. This load runs in `onCreate` and again
 * every time a launched screen returns a result. The add and complete buttons sit in a footer row
 * of the list, and `switchUI` toggles them against the header's edit button.
 */
package com.solroto.weather.ui.city.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import util.setOnClick
import com.dang.land.R
import com.solroto.weather.databinding.ActivityEditCityBinding
import com.solroto.weather.other.base.activity.BaseBusinessActivity
import com.solroto.weather.ui.city.add.AddCityActivity
import com.solroto.weather.ui.setting.SettingActivity
import provider.RxSubscriber
import ad.callback.AdCallbackAdapter
import feedback.FeedbackHelper
import admodel.AdSession
import statusbar.StatusBarUtils
import analytics.Analytics
import app.clean.ads.AdSdkInitializer
import citydb.CityRepository
import city.WeatherCity
import editcity.CityListConsumer
import editcity.CityModel
import editcity.EditCityPresenter
import editcity.EditCityView

/**
 * 编辑城市界面
 */
class EditCityActivity : BaseBusinessActivity(), EditCityView {

    /**
     * Inflated lazily with no parent and handed to the adapter as its footer, so the first access
     * to either button below triggers the inflation.
     */
    private val footerView: View by lazy {
        layoutInflater.inflate(R.layout.footer_view_edit_city, null, false)
    }
    private val tvAddCity: View by lazy {
        footerView.findViewById(R.id.tvAddCity)
    }
    private val tvComplete: View by lazy {
        footerView.findViewById(R.id.tvComplete)
    }

    private val editCityAdapter = EditCityAdapter()
    /**
     * The presenter takes this activity as its view, and its `model` is also queried directly to
     * reload the city list.
     */
    private val presenter = EditCityPresenter(this, CityModel())

    private lateinit var binding: ActivityEditCityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setup(this)

        tvAddCity.setOnClick {
            Analytics.INSTANCE.event("editcity_addcity_button_click")
            onClickAddCity()
        }
        tvComplete.setOnClick { onClickComplete() }
        binding.ivBack.setOnClick { onBackPressed() }
        // Enters edit mode, which hides this edit button and the add button and shows the complete
        // button.
        binding.tvEdit.setOnClick {
            Analytics.INSTANCE.event("editcity_compile_click")
            switchUI(true)
        }

        binding.rvCity.apply {
            // Attaching the footer here places the add and complete buttons after the last city
            // row.
            editCityAdapter.setFooterView(footerView)
            layoutManager = LinearLayoutManager(this@EditCityActivity)
            adapter = editCityAdapter
            addItemDecoration(EditCityItemDecoration())
        }

        binding.tvSettings.setOnClick {
            // A failed launch is caught and only printed, so the tap does nothing.
            try {
                startActivity(Intent(this, SettingActivity::class.java))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        binding.tvFeedback.setOnClick { FeedbackHelper.openFeedback(this) }

        loadAd()

        RxSubscriber.subscribe(presenter.model.getCities(), CityListConsumer(presenter))
    }

    /**
     * Reloads the list whatever the request or result code, so coming back from the add screen
     * (request 1001) shows any newly added city.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        RxSubscriber.subscribe(presenter.model.getCities(), CityListConsumer(presenter))
    }

    private fun loadAd() {
        val adId = getString(R.string.ad_edit_city_bottom)
        AdSdkInitializer.loadNativeTemplateAd(adId, object : AdCallbackAdapter() {
            override fun onAdFilled(adInfo: AdSession) {
                adInfo.attachTo(binding.flAd)
            }
        })

    }

    private fun onClickAddCity() {
        // Limits the list to 9 cities: with 8 in the adapter the add screen opens, and with 9 or
        // more only the toast appears.
        if (editCityAdapter.data.size >= 9) {
            showToast("最多只能添加9个城市")
        } else {
            try {
                val intent = Intent(this, AddCityActivity::class.java)
                intent.putExtra("needInit", false)
                startActivityForResult(intent, 1001)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Leaves edit mode first, then passes the adapter's current, possibly reordered or trimmed,
     * list to the presenter to save.
     */
    private fun onClickComplete() {
        switchUI(false)
        presenter.update(editCityAdapter.data)
    }

    /**
     * The edit button and the complete button are always shown in opposite states, and the same
     * flag is passed on so the rows can change their look.
     */
    private fun switchUI(isEdit: Boolean) {
        if (isEdit) {
            tvAddCity.visibility = View.GONE
            tvComplete.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.GONE
        } else {
            tvAddCity.visibility = View.VISIBLE
            tvComplete.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
        }
        editCityAdapter.switchUI(isEdit)
    }

    override fun onResume() {
        super.onResume()
        Analytics.INSTANCE.event("editcity_show")
        Analytics.INSTANCE.startPageTime("editcity_view_page")
        // On each resume, all stored cities are queried and their count is logged as an event
        // parameter.
        RxSubscriber.subscribe(CityRepository.INSTANCE
            .queryAll()
        ) {
            Analytics.INSTANCE.eventWithParam("editcity_add_city_custom", "button_id", it.size.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the page timer that `onResume` opened, so each visible period is timed once.
        Analytics.INSTANCE.endPageTime("editcity_view_page")
    }

    override fun setAttentionCityList(list: MutableList<WeatherCity>) {
        editCityAdapter.setList(list)
    }
}
