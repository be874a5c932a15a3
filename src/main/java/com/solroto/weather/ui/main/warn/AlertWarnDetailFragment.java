/*
 * Shows one weather alert in detail: onCreate reads the alert entity from the fragment arguments,
 * onCreateView binds the views, and onViewCreated wires the scroll shadow and then fills the
 * screen from that entity. An overdue alert gets a small panel with its icon and title, while a
 * current one gets its icon, title, description, source and publish time. A current alert also
 * gets two lists built from fixed text tables: protective advice keyed by type plus colour level,
 * and the trigger criteria for every grade of that type. Both lists live in fields handed to their
 * adapters once in the constructor, and they are refilled in place before each
 * notifyDataSetChanged. onResume records the alert's id as read in MMKV storage.
 */
package com.solroto.weather.ui.main.warn;

import android.content.Context;
import android.os.Bundle;
import citydb.CityListSorter;
import weathercache.HttpLogger;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import debug.DebugLog;

import com.dang.land.R;
import com.solroto.weather.widget.ExpandableTextView;
import com.tencent.mmkv.MMKV;

import common.AppStorage;

import entity.WarnGradeEntity;
import entity.WarnWeatherPushEntity;

import utils.CollectionUtils;
import utils.WarnIconUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helper.WarnGradeUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Meant to be created through newInstance so that the alert travels in the arguments bundle.
 * onCreate is the only place that assigns mWarnWeatherPushEntity, so an instance made with the
 * bare constructor shows nothing and marks nothing read.
 */
public class AlertWarnDetailFragment extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreate reads; both sides must use this same
     * constant or the alert comes back null.
     */
    public static final String WarnWeatherPushEntityKey = "warnWeatherPushEntity";
    private final int maxContentLines = 5;
    /**
     * The alert being shown. It stays null when the fragment has no arguments, and initData and
     * onResume both check for that before using it.
     */
    private WarnWeatherPushEntity mWarnWeatherPushEntity;
    /**
     * Adapter for the advice rows, built once in the constructor over mPreventGuideList.
     */
    private PreventGuideAdapter mPreventGuideAdapter;
    /**
     * Advice rows for the current alert. addPreventGuideList clears and refills this same instance
     * rather than reassigning the field, so it stays the list that was handed to the adapter.
     */
    private List<String> mPreventGuideList = new ArrayList<String>();
    /**
     * Grade rows for the current alert's type, refilled in place by initData in the same way as
     * the advice list.
     */
    private List<WarnGradeEntity> mGradeList = new ArrayList<WarnGradeEntity>();
    /**
     * Adapter for the grade rows, built once in the constructor over mGradeList.
     */
    private PreventGradeAdapter mPreventGradeAdapter;

    /**
     * Shadow image that initScrollView shows whenever the content is scrolled away from the very
     * top.
     */
    @BindView(R.id.imageShadow)
    public ImageView mImageShadow;
    @BindView(R.id.scrollView)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.tvAlertWarnShowCollapseDetail)
    public TextView tvAlertWarnShowCollapseDetail;
    @BindView(R.id.llAlertWarnDetailLayout)
    public LinearLayout llAlertWarnDetailLayout;
    @BindView(R.id.llContent)
    public LinearLayout llContent;
    @BindView(R.id.llOverdue)
    public LinearLayout llOverdue;
    @BindView(R.id.alert_warn_overdue_ic)
    public ImageView alertWarnOverdueIc;
    @BindView(R.id.alert_warn_overdue_tv)
    public TextView alertWarnOverdueTv;
    @BindView(R.id.ivAlertWarnIcon)
    public ImageView ivAlertWarnIcon;
    @BindView(R.id.tvAlertWarnDetailTitle)
    public TextView tvAlertWarnDetailTitle;
    @BindView(R.id.tvAlertWarnDetailContent)
    public ExpandableTextView tvAlertWarnDetailContent;
    @BindView(R.id.tvAlertWarnDetailSource)
    public TextView tvAlertWarnDetailSource;
    @BindView(R.id.tvAlertWarnReleaseTime)
    public TextView tvAlertWarnReleaseTime;
    @BindView(R.id.guide_recyclerview)
    public RecyclerView guideRecyclerview;
    @BindView(R.id.grade_recyclerview)
    public RecyclerView gradeRecyclerview;
    @BindView(R.id.llGuide)
    public LinearLayout llGuide;
    @BindView(R.id.llGrade)
    public LinearLayout llGrade;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields above are only
     * usable between those two calls.
     */
    public Unbinder unbinder;

    /**
     * Builds the protective-advice rows by looking up the alert's type and level joined into one
     * key, so type 台风 with level 红色 gives the key 台风红色. It needs a non-null alert and bound views,
     * and it is called only from initData after the adapter is attached.
     */
    private void addPreventGuideList() {
        String type = mWarnWeatherPushEntity.getType();
        String level = mWarnWeatherPushEntity.level;
        // Rows are collected in a local list first, so the field is touched only once the lookup
        // has finished.
        ArrayList<String> preventGuideList = new ArrayList<String>();
        // A null type or level joins in as the text null, so the switch never receives a null key.
        // Any key without a case falls to default and leaves the list empty; this covers a level
        // spelled differently or a type and level pair that has no entry here.
        switch (type + level) {
            case "霾橙色":
                preventGuideList.add("空气质量差，人员需适当防护");
                preventGuideList.add("一般人群减少户外活动，儿童、老人及易感人群应尽量避免外出");
                break;
            case "霾黄色":
                preventGuideList.add("空气质量明显降低，人员需适当防护");
                preventGuideList.add("一般人群适量减少户外活动，儿童、老人及易感人群应减少外出");
                break;
            case "沙尘暴橙色":
                // Several lines are passed to a helper in one call, and some cases add one or two
                // more lines after it. The order of the arguments and of the later adds is the
                // order in which the rows appear.
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防沙尘暴应急工作", "停止露天活动和高空、水上等户外危险作业", "机场、铁路、高速公路等单位做好交通安全的防护措施，驾驶人员注意沙尘暴变化，小心驾驶", "行人注意尽量少骑自行车，户外人员应当戴好口罩、纱巾等防尘用品，注意交通安全");
                break;
            case "沙尘暴红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防沙尘暴应急抢险工作", "人员应当留在防风、防尘的地方，不要在户外活动", "学校、幼儿园推迟上学或者放学，直至特强沙尘暴结束", "飞机暂停起降，火车暂停运行，高速公路暂时封闭");
                break;
            case "沙尘暴黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防沙尘暴工作", "关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资，做好精密仪器的密封工作", "注意携带口罩、纱巾等防尘用品，以免沙尘对眼睛和呼吸道造成损伤", "呼吸道疾病患者、对风沙较敏感人员不要到室外活动");
                break;
            case "冰雹橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防冰雹的应急工作", "气象部门做好人工防雹作业准备并择机进行作业", "户外行人立即到安全的地方暂避", "驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备");
                preventGuideList.add("注意防御冰雹天气伴随的雷电灾害");
                break;
            case "冰雹红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防冰雹的应急和抢险工作", "气象部门适时开展人工防雹作业", "户外行人立即到安全的地方暂避", "驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备");
                preventGuideList.add("注意防御冰雹天气伴随的雷电灾害");
                break;
            case "台风橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防台风抢险应急工作", "停止室内外大型集会、停课、停业（除特殊行业外）", "相关应急处置部门和抢险单位加强值班，密切监视灾情，落实应对措施", "相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞");
                preventGuideList.add("加固或者拆除易被风吹动的搭建物,人员应当尽可能待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移");
                preventGuideList.add("相关地区应当注意防范强降水可能引发的山洪、地质灾害");
                break;
            case "台风红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防台风应急和抢险工作", "停止集会、停课、停业（除特殊行业外）", "加固或者拆除易被风吹动的搭建物, 人员应当待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移", "相关地区应当注意防范强降水可能引发的山洪、地质灾害");
                break;
            case "台风蓝色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防台风准备工作", "停止露天集体活动和高空等户外危险作业", "相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等", "加固门窗、围板、棚架、广告牌等易被风吹动的搭建物,切断危险的室外电源");
                break;
            case "台风黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防台风应急准备工作", "停止室内外大型集会和高空等户外危险作业", "相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞", "加固或者拆除易被风吹动的搭建物,人员切勿随意外出，确保老人小孩留在家中最安全的地方，危房人员及时转移");
                break;
            case "大雾橙色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防雾工作", "机场、高速公路、轮渡码头等单位加强调度指挥", "驾驶人员必须严格控制车、船的行进速度", "减少户外活动");
                break;
            case "大雾红色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防雾应急工作", "有关单位按照行业规定适时采取交通安全管制措施，如机场暂停飞机起降，高速公路暂时封闭，轮渡暂时停航等", "驾驶人员根据雾天行驶规定，采取雾天预防措施，根据环境条件采取合理行驶方式，并尽快寻找安全停放区域停靠", "不要进行户外活动");
                break;
            case "大雾黄色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防雾准备工作", "机场、高速公路、轮渡码头等单位加强交通管理，保障安全", "驾驶人员注意雾的变化，小心驾驶", "户外活动注意安全");
                break;
            case "大风橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防大风应急工作", "房屋抗风能力较弱的中小学校和单位应当停课、停业，人员减少外出", "相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞", "切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资");
                preventGuideList.add("机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火");
                break;
            case "大风红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防大风应急和抢险工作", "人员应当尽可能停留在防风安全的地方，不要随意外出", "回港避风的船舶要视情况采取积极措施，妥善安排人员留守或者转移到安全地带", "切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资");
                preventGuideList.add("机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火");
                break;
            case "大风蓝色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防大风工作", "关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资", "相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等", "行人注意尽量少骑自行车，刮风时不要在广告牌、临时搭建物等下面逗留");
                preventGuideList.add("有关部门和单位注意森林、草原等防火");
                break;
            case "大风黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防大风工作", "停止露天活动和高空等户外危险作业，危险地带人员和危房居民尽量转到避风场所避风", "相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞", "切断户外危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资");
                preventGuideList.add("机场、高速公路等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火");
                break;
            case "寒潮橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及有关部门按照职责做好防寒潮应急工作", "注意防寒保暖", "农业、水产业、畜牧业等要积极采取防霜冻、冰冻等防寒措施，尽量减少损失", "做好防风工作");
                break;
            case "寒潮红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防寒潮的应急和抢险工作", "注意防寒保暖", "农业、水产业、畜牧业等要积极采取防霜冻、冰冻等防寒措施，尽量减少损失", "做好防风工作");
                break;
            case "寒潮蓝色":
                HttpLogger.addFourToList(preventGuideList, "政府及有关部门按照职责做好防寒潮准备工作", "注意添衣保暖", "对热带作物、水产品采取一定的防护措施", "做好防风准备工作");
                break;
            case "寒潮黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及有关部门按照职责做好防寒潮工作", "注意添衣保暖，照顾好老、弱、病人", "对牲畜、家禽和热带、亚热带水果及有关水产品、农作物等采取防寒措施", "做好防风工作");
                break;
            case "干旱橙色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防御干旱的应急工作", "有关部门启用应急备用水源，调度辖区内一切可用水源，优先保障城乡居民生活用水和牲畜饮水", "压减城镇供水指标，优先经济作物灌溉用水，限制大量农业灌溉用水", "限制非生产性高耗水及服务业用水，限制排放工业污水");
                preventGuideList.add("气象部门适时进行人工增雨作业");
                break;
            case "干旱红色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防御干旱的应急和救灾工作", "各级政府和有关部门启动远距离调水等应急供水方案，采取提外水、打深井、车载送水等多种手段，确保城乡居民生活和牲畜饮水", "限时或者限量供应城镇居民生活用水，缩小或者阶段性停止农业灌溉供水", "严禁非生产性高耗水及服务业用水，暂停排放工业污水");
                preventGuideList.add("气象部门适时加大人工增雨作业力度");
                break;
            case "暴雨橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防暴雨应急工作", "切断有危险的室外电源，暂停户外作业", "处于危险地带的单位应当停课、停业，采取专门措施保护已到校学生、幼儿和其他上班人员的安全", "做好城市、农田的排涝，注意防范可能引发的山洪、滑坡、泥石流等灾害");
                break;
            case "暴雪橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防雪灾和防冻害的应急工作", "交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作", "减少不必要的户外活动", "加固棚架等易被雪压的临时搭建物，将户外牲畜赶入棚圈喂养");
                break;
            case "暴雨红色":
                // A few cases use the three-argument helper instead of the four-argument one, so
                // their lists are shorter.
                CityListSorter.addThreeToList(preventGuideList, "政府及相关部门按照职责做好防暴雨应急和抢险工作", "停止集会、停课、停业（除特殊行业外）", "做好山洪、滑坡、泥石流等灾害的防御和抢险工作");
                break;
            case "暴雪红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防雪灾和防冻害的应急和抢险工作", "必要时停课、停业（除特殊行业外）", "必要时飞机暂停起降，火车暂停运行，高速公路暂时封闭", "做好牧区等救灾救济工作");
                break;
            case "暴雨蓝色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防暴雨准备工作", "学校、幼儿园采取适当措施，保证学生和幼儿安全", "驾驶人员应当注意道路积水和交通阻塞，确保安全", "检查城市、农田、鱼塘排水系统，做好排涝准备");
                break;
            case "暴雪蓝色":
                HttpLogger.addFourToList(preventGuideList, "政府及有关部门按照职责做好防雪灾和防冻害准备工作", "交通、铁路、电力、通信等部门应当进行道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作", "行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施", "农牧区和种养殖业要储备饲料，做好防雪灾和防冻害准备");
                preventGuideList.add("加固棚架等易被雪压的临时搭建物");
                break;
            case "暴雨黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防暴雨工作", "交通管理部门应当根据路况在强降雨路段采取交通管制措施，在积水路段实行交通引导", "切断低洼地带有危险的室外电源，暂停在空旷地方的户外作业，转移危险地带人员和危房居民到安全场所避雨", "检查城市、农田、鱼塘排水系统，采取必要的排涝措施");
                break;
            case "暴雪黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责落实防雪灾和防冻害措施", "交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作", "行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施", "农牧区和种养殖业要备足饲料，做好防雪灾和防冻害准备");
                preventGuideList.add("加固棚架等易被雪压的临时搭建物");
                break;
            case "霜冻橙色":
                CityListSorter.addThreeToList(preventGuideList, "政府及农林主管部门按照职责做好防霜冻应急工作", "农村基层组织要广泛发动群众，防灾抗灾", "对农作物、蔬菜、花卉、瓜果、林业育种要采取积极的应对措施，尽量减少损失");
                break;
            case "霜冻蓝色":
                CityListSorter.addThreeToList(preventGuideList, "政府及农林主管部门按照职责做好防霜冻准备工作", "对农作物、蔬菜、花卉、瓜果、林业育种要采取一定的防护措施", "农村基层组织和农户要关注当地霜冻预警信息，以便采取措施加强防护");
                break;
            case "霜冻黄色":
                HttpLogger.addFourToList(preventGuideList, "政府及农林主管部门按照职责做好防霜冻应急工作", "农村基层组织要广泛发动群众，防灾抗灾", "对农作物、林业育种要积极采取田间灌溉等防霜冻、冰冻措施，尽量减少损失", "对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等措施，减轻冻害");
                break;
            case "雷电橙色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责落实防雷应急措施", "人员应当留在室内，并关好门窗", "户外人员应当躲入有防雷设施的建筑物或者汽车内", "切断危险电源，不要在树下、电杆下、塔吊下避雨");
                preventGuideList.add("在空旷场地不要打伞，不要把农具、羽毛球拍、高尔夫球杆等扛在肩上");
                break;
            case "雷电红色":
                HttpLogger.addFourToList(preventGuideList, "政府及相关部门按照职责做好防雷应急抢险工作", "人员应当尽量躲入有防雷设施的建筑物或者汽车内，并关好门窗", "切勿接触天线、水管、铁丝网、金属门窗、建筑物外墙，远离电线等带电设备和其他类似金属装置", "尽量不要使用无防雷装置或者防雷装置不完备的电视、电话等电器");
                preventGuideList.add("密切注意雷电预警信息的发布");
                break;
            case "雷电黄色":
                preventGuideList.add("政府及相关部门按照职责做好防雷工作");
                preventGuideList.add("密切关注天气，尽量避免户外活动");
                break;
            case "高温橙色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责落实防暑降温保障措施", "尽量避免在高温时段进行户外活动，高温条件下作业的人员应当缩短连续工作时间", "对老、弱、病、幼人群提供防暑降温指导，并采取必要的防护措施", "有关部门和单位应当注意防范因用电量过高，以及电线、变压器等电力负载过大而引发的火灾");
                break;
            case "高温红色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责采取防暑降温应急措施", "停止户外露天作业（除特殊行业外）", "对老、弱、病、幼人群采取保护措施", "有关部门和单位要特别注意防火");
                break;
            case "高温黄色":
                HttpLogger.addFourToList(preventGuideList, "有关部门和单位按照职责做好防暑降温准备工作", "午后尽量减少户外活动", "对老、弱、病、幼人群提供防暑降温指导", "高温条件下作业和白天需要长时间进行户外露天作业的人员应当采取必要的防护措施");
                break;
            case "道路结冰橙色":
                CityListSorter.addThreeToList(preventGuideList, "交通、公安等部门要按照职责做好道路结冰应急工作", "驾驶人员必须采取防滑措施，听从指挥，慢速行驶", "行人出门注意防滑");
                break;
            case "道路结冰红色":
                CityListSorter.addThreeToList(preventGuideList, "交通、公安等部门做好道路结冰应急和抢险工作", "交通、公安等部门注意指挥和疏导行驶车辆，必要时关闭结冰道路交通", "人员尽量减少外出");
                break;
            case "道路结冰黄色":
                CityListSorter.addThreeToList(preventGuideList, "交通、公安等部门要按照职责做好道路结冰应对准备工作", "驾驶人员应当注意路况，安全行驶", "行人外出尽量少骑自行车，注意防滑");
                break;
            default:
                break;
        }
        // Clearing and then adding keeps the same list instance that the adapter was given. The
        // caller's notifyDataSetChanged then redraws it with the new rows.
        mPreventGuideList.clear();
        mPreventGuideList.addAll(preventGuideList);
        // An empty result hides the whole advice block instead of showing a header with no rows
        // beneath it.
        if (CollectionUtils.isEmpty(mPreventGuideList)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every bound view from the alert. It runs from onViewCreated, so the views are already
     * bound. Without an alert it returns before touching any view, which leaves the layout's
     * defaults on screen.
     */
    private void initData() {
        if (mWarnWeatherPushEntity == null) {
            return;
        }
        boolean overdue = mWarnWeatherPushEntity.overdue;
        // Exactly one of the two panels is visible: an overdue alert shows llOverdue, and any
        // other alert shows llContent.
        llContent.setVisibility(overdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(!overdue ? View.GONE : View.VISIBLE);

        // A result of -1 is what both branches below treat as "no icon for this type and level".
        int iconRes = WarnIconUtils.getIconRes(mWarnWeatherPushEntity.getType(), mWarnWeatherPushEntity.level);
        if (overdue) {
            // When there is no icon, the overdue panel keeps whatever image its layout already
            // has. The current panel instead hides its icon view.
            if (-1 != iconRes) {
                alertWarnOverdueIc.setImageResource(iconRes);
            }
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.title);
        } else {
            if (-1 != iconRes) {
                ivAlertWarnIcon.setVisibility(View.VISIBLE);
                // Here the icon is drawn as the view's background, whereas on the overdue panel it
                // is set as the image source.
                ivAlertWarnIcon.setBackgroundResource(iconRes);
            } else {
                ivAlertWarnIcon.setVisibility(View.GONE);
            }
            // The title is type, level and a fixed suffix joined together, so 暴雨 with 红色 gives
            // 暴雨红色预警. A null part would appear as the text null.
            tvAlertWarnDetailTitle.setText(mWarnWeatherPushEntity.getType() + mWarnWeatherPushEntity.level + "预警");
            // The description and source are written only when the description is non-empty. The
            // source line also needs a non-empty source, and the helper joins the fixed label
            // prefix to it before setting the text.
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.description)) {
                tvAlertWarnDetailContent.setText(mWarnWeatherPushEntity.description);
                if (!TextUtils.isEmpty(mWarnWeatherPushEntity.source)) {
                    CityListSorter.setTextFromBuilder(CityListSorter.newBuilderFromString("预警来源："), mWarnWeatherPushEntity.source, tvAlertWarnDetailSource);
                }
            }
            String time = mWarnWeatherPushEntity.publishDate;
            if (!TextUtils.isEmpty(time)) {
                // Reformat the service time for display; an unparsable value clears it
                try {
                    // Parses the publish text in the default locale and time zone.
                    // DateFormat.parse(String) may stop before the end of the text, so anything
                    // after the minutes, such as seconds or an offset, is ignored rather than
                    // causing a failure.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    Date date;
                    try {
                        date = format.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A null date makes the format call below throw, and the outer catch turns
                        // that into a null time. This is the path by which a value that cannot be
                        // parsed ends up blank.
                        date = null;
                    }
                    // The output keeps only month-day and hour:minute; the year and the T
                    // separator are dropped.
                    time = new SimpleDateFormat("MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    time = null;
                }
            }
            // An empty or cleared time sets the label to an empty string, so the label never shows
            // the suffix on its own or text left over from before.
            if (!TextUtils.isEmpty(time)) {
                tvAlertWarnReleaseTime.setText(time + "发布");
            } else {
                tvAlertWarnReleaseTime.setText("");
            }
            // The layout manager and adapter are set each time initData runs, and this happens
            // before the rows are filled.
            guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            guideRecyclerview.setAdapter(mPreventGuideAdapter);
            // The rows are filled after the adapter is attached, and the notifyDataSetChanged that
            // follows makes the list redraw with them.
            addPreventGuideList();
            mPreventGuideAdapter.notifyDataSetChanged();
            gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            gradeRecyclerview.setAdapter(mPreventGradeAdapter);
            // Rows are added in rising order of severity (blue, yellow, orange, red), and only the
            // grades defined for that type appear, so a type can show anywhere from two to four
            // rows. A type with no criteria, or none at all, leaves the list empty and hides the
            // grade block.
            List<WarnGradeEntity> gradeList = new ArrayList<WarnGradeEntity>();
            // Grade rows depend only on the type and not on the level, so the whole scale for that
            // type is shown whatever colour the alert has.
            String key = mWarnWeatherPushEntity.getType();
            // String.valueOf turns a null type into the text null, which matches no case, so the
            // switch cannot throw on a null key.
            switch (String.valueOf(key)) {
                // Each row pairs this type with one colour and that colour's trigger criteria
                // through formatWarnText.
                case "霾":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "预计未来24小时内可能出现下列条件之一并将持续或实况已达到下列条件之一并可能持续：能见度小于3000米且相对湿度小于80%的霾；能见度小于3000米且相对湿度大于等于80%，PM2.5浓度大于115微克/立方米且小于等于150微克/立方米：能见度小于5000米，PM2.5浓度大于150微克/立方米且小于等于250微克/立方米。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "预计未来24小时内可能出现下列条件之一并将持续或实况已达到下列条件之一并可能持续：能见度小于2000米且相对湿度小于80%的霾；能见度小于2000米且相对湿度大于等于80%，PM2.5浓度大于150微克/立方米且小于等于250微克/立方米；能见度小于5000米，PM2.5浓度大于250微克/立方米且小于等于500微克/立方米。"));
                    break;
                case "冰雹":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "6小时内可能出现冰雹天气，并可能造成雹灾。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "2小时内出现冰雹可能性极大，并可能造成重雹灾。"));
                    break;
                case "台风":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "24小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达6级以上，或者阵风8级以上并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "24小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达8级以上，或者阵风10级以上并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "12小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达10级以上，或者阵风12级以上并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "6小时内可能或者已经受热带气旋影响，沿海或者陆地平均风力达12级以上，或者阵风达14级以上并可能持续。"));
                    break;
                case "大雾":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "12小时内可能出现能见度小于500米的雾，或者已经出现能见度小于500米、大于等于200米的雾并将持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "6小时内可能出现能见度小于200米的浓雾，或者已经出现能见度小于200米、大于等于50米的浓雾且可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "2小时内可能出现能见度小于50米的雾，或者已经出现能见度小于50米的雾并将持续"));
                    break;
                case "大风":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "24小时内可能受大风影响,平均风力可达6级以上，或者阵风7级以上；或者已经受大风影响,平均风力为6～7级，或者阵风7～8级并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "12小时内可能受大风影响,平均风力可达8级以上，或者阵风9级以上；或者已经受大风影响, 平均风力为8～9级，或者阵风9～10级并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "6小时内可能受大风影响,平均风力可达10级以上，或者阵风11级以上；或者已经受大风影响, 平均风力为10～11级，或者阵风11～12级并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "6小时内可能受大风影响，平均风力可达12级以上，或者阵风13级以上；或者已经受大风影响，平均风力为12级以上，或者阵风13级以上并可能持续。"));
                    break;
                case "寒潮":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "48小时内最低气温将要下降8℃以上，最低气温小于等于4℃，陆地平均风力可达5级以上；或者已经下降8℃以上，最低气温小于等于4℃，平均风力达5级以上，并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "24小时内最低气温将要下降10℃以上，最低气温小于等于4℃，陆地平均风力可达6级以上；或者已经下降10℃以上，最低气温小于等于4℃，平均风力达6级以上，并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "24小时内最低气温将要下降12℃以上，最低气温小于等于0℃，陆地平均风力可达6级以上；或者已经下降12℃以上，最低气温小于等于0℃，平均风力达6级以上，并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "24小时内最低气温将要下降16℃以上，最低气温小于等于0℃，陆地平均风力可达6级以上；或者已经下降16℃以上，最低气温小于等于0℃，平均风力达6级以上，并可能持续。"));
                    break;
                case "干旱":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "预计未来一周综合气象干旱指数达到重旱(气象干旱为25～50年一遇)，或者某一县（区）有40%以上的农作物受旱。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "预计未来一周综合气象干旱指数达到特旱(气象干旱为50年以上一遇)，或者某一县（区）有60%以上的农作物受旱。"));
                    break;
                case "暴雨":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "12小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "6小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "3小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "3小时内降雨量将达100毫米以上，或者已达100毫米以上且降雨可能持续。"));
                    break;
                case "暴雪":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "12小时内降雪量将达4毫米以上，或者已达4毫米以上且降雪持续，可能对交通或者农牧业有影响。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "12小时内降雪量将达6毫米以上，或者已达6毫米以上且降雪持续，可能对交通或者农牧业有影响。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "6小时内降雪量将达10毫米以上，或者已达10毫米以上且降雪持续，可能或者已经对交通或者农牧业有较大影响。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "6小时内降雪量将达15毫米以上，或者已达15毫米以上且降雪持续，可能或者已经对交通或者农牧业有较大影响。"));
                    break;
                case "霜冻":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "蓝色", "48小时内地面最低温度将要下降到0℃以下，对农业将产生影响，或者已经降到0℃以下，对农业已经产生影响，并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "24小时内地面最低温度将要下降到零下3℃以下，对农业将产生严重影响，或者已经降到零下3℃以下，对农业已经产生严重影响，并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "24小时内地面最低温度将要下降到零下5℃以下，对农业将产生严重影响，或者已经降到零下5℃以下，对农业已经产生严重影响，并将持续。"));
                    break;
                case "雷电":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "6小时内可能发生雷电活动，可能会造成雷电灾害事故。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "2小时内发生雷电活动的可能性很大，或者已经受雷电活动影响，且可能持续，出现雷电灾害事故的可能性比较大。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "2小时内发生雷电活动的可能性非常大，或者已经有强烈的雷电活动发生，且可能持续，出现雷电灾害事故的可能性非常大。"));
                    break;
                case "高温":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "连续三天日最高气温将在35℃以上。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "24小时内最高气温将升至37℃以上。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "24小时内最高气温将升至40℃以上。"));
                    break;
                case "沙尘暴":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "12小时内可能出现沙尘暴天气（能见度小于1000米），或者已经出现沙尘暴天气并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "6小时内可能出现强沙尘暴天气（能见度小于500米），或者已经出现强沙尘暴天气并可能持续。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "6小时内可能出现特强沙尘暴天气（能见度小于50米），或者已经出现特强沙尘暴天气并可能持续。"));
                    break;
                case "道路结冰":
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "黄色", "当路表温度低于0℃，出现降水，12小时内可能出现对交通有影响的道路结冰。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "橙色", "当路表温度低于0℃，出现降水，6小时内可能出现对交通有较大影响的道路结冰。"));
                    gradeList.add(WarnGradeUtils.formatWarnText(key, "红色", "当路表温度低于0℃，出现降水，2小时内可能出现或者已经出现对交通有很大影响的道路结冰。"));
                    break;
                default:
                    break;
            }
            // Visibility is decided from the local list before it is copied into the field. An
            // empty list hides the grade block in the same way the advice block is hidden.
            if (CollectionUtils.isEmpty(gradeList)) {
                llGrade.setVisibility(View.GONE);
            } else {
                llGrade.setVisibility(View.VISIBLE);
            }
            // Refilled in place, as with the advice list, so the adapter built in the constructor
            // keeps working over the same instance.
            mGradeList.clear();
            mGradeList.addAll(gradeList);
            mPreventGradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listens to the scroll position to toggle the top shadow. Only a scrollY of exactly 0 hides
     * it, so any downward scroll, even by one pixel, shows it. It runs once for each view
     * creation, before initData.
     */
    private void initScrollView() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The adapters are created here rather than in onCreateView, so each instance has exactly one
     * pair and they outlive view recreation. When the framework rebuilds the fragment it calls
     * this constructor, and the alert then returns through the kept arguments.
     */
    public AlertWarnDetailFragment() {
        // Required empty public constructor
        mPreventGuideAdapter = new PreventGuideAdapter(mPreventGuideList);
        mPreventGradeAdapter = new PreventGradeAdapter(mGradeList);
    }

    /**
     * The entity is stored as Serializable in the arguments under WarnWeatherPushEntityKey, so
     * Fragment restores it together with the fragment after recreation.
     */
    public static AlertWarnDetailFragment newInstance(WarnWeatherPushEntity warnWeatherPushEntity) {
        AlertWarnDetailFragment fragment = new AlertWarnDetailFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(WarnWeatherPushEntityKey, warnWeatherPushEntity);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the entity stays null, and later steps then show nothing and mark
        // nothing read.
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (WarnWeatherPushEntity) getArguments().getSerializable(WarnWeatherPushEntityKey);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alert_warn_detail, container, false);
        // Binding has to happen here, before onViewCreated, because initScrollView and initData
        // both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is gone. The adapters and row lists stay with
        // the fragment for the next view.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and writes the same true value again, so repeats are harmless.
        // The key is the raw alert id with nothing added, and an alert whose id is null is never
        // marked read.
        if (mWarnWeatherPushEntity != null) {
            String id = mWarnWeatherPushEntity.id;
            if (id != null) {
                // Mark this alert as read
                AppStorage.INSTANCE.getMmkv().putBoolean(id, true);
                DebugLog.log("__debug_alert", Intrinsics.stringPlus("readById, 将某个预警信息置为已读, id = ", id));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The scroll listener is wired first and the data filled second; both depend on the views
        // bound in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        initScrollView();
        initData();
    }
}
