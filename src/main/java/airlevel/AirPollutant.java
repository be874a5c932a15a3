/*
 * Enumerates the six pollutants of the AQI card. Each constant holds a fixed title (the formula
 * and its Chinese name) and the explanation its dialog shows, returned as given by getTitle and
 * getDetail.
 */
package airlevel;

/**
 * The six pollutants of the AQI card, with the name and explanation their dialog shows.
 */
public enum AirPollutant {
    PM25("PM2.5（细颗粒物）", "指环境空气中空气动力学当量直径小于等于2.5微米的颗粒物，能较长时间悬浮于空气中，可深入肺部，对人体健康影响较大。"),
    PM10("PM10（可吸入颗粒物）", "指环境空气中空气动力学当量直径小于等于10微米的颗粒物，主要来自扬尘、燃烧和工业排放，可进入呼吸道。"),
    SO2("SO2（二氧化硫）", "无色有刺激性气味的气体，主要来自燃煤和含硫燃料的燃烧，会刺激呼吸道，是形成酸雨的主要原因之一。"),
    NO2("NO2（二氧化氮）", "红棕色有刺激性气味的气体，主要来自机动车尾气和燃烧过程，会损害呼吸系统，并参与生成臭氧和细颗粒物。"),
    CO("CO（一氧化碳）", "无色无味的气体，主要来自燃料的不完全燃烧，吸入后会降低血液的输氧能力。"),
    O3("O3（臭氧）", "近地面的臭氧由氮氧化物和挥发性有机物在阳光下反应生成，夏季午后浓度较高，会刺激眼睛和呼吸道。");

    private final String title;
    private final String detail;

    AirPollutant(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
