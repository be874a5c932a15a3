package com.solroto.weather.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather server that the app's WeatherApi calls (it cannot be had here). It
 * answers the same endpoints on 127.0.0.1 with the JDK's HTTP server. Weather, air and alerts are
 * computed from the city code and the date (a hash of both, the city's latitude and the season),
 * and so are sunrise and sunset, the life indexes, the day's forecast video and its voice broadcast
 * (a short tone WAV served under /audio/); each date's typhoon strikes one coastal province of
 * cities.csv (beside this file, where the cities come from), whose areas get a typhoon alert.
 */
public final class WeatherServer {

    private static final String[] WIND = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[][] SKY = {{"0", "晴"}, {"4", "多云"}, {"9", "阴"}, {"13", "小雨"}, {"22", "小雪"}};
    private static final List<String> TYPHOON_COAST = List.of("31", "32", "33", "35", "37", "44", "45", "46", "71", "81", "82");
    private static final String[] LEVELS = {"蓝色", "黄色", "橙色", "红色"};

    private final Gson gson = new Gson();
    private final Map<String, String[]> cities = new LinkedHashMap<>();
    /** The two-digit codes of the provinces in cities.csv that typhoons strike. */
    private final List<String> coast = new ArrayList<>();
    private final HttpServer server;

    private WeatherServer(int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("cities.csv"), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] row = line.split(",", -1);
                cities.put(row[0], row);
                if (row[3].isEmpty() && TYPHOON_COAST.contains(row[0].substring(0, 2))) {
                    coast.add(row[0].substring(0, 2));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port; 0 takes a free one. */
    public static WeatherServer start(int port) throws IOException {
        WeatherServer weatherServer = new WeatherServer(port);
        weatherServer.server.start();
        return weatherServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's weather.server setting. */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer weatherServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8730);
        System.out.println("Weather server at " + weatherServer.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] audio = exchange.getRequestURI().getPath().split("[/.]");
        if (audio.length == 5 && audio[1].equals("audio") && audio[4].equals("wav")) {
            try {
                send(exchange, 200, "audio/wav", broadcast(audio[2], LocalDate.parse(audio[3])));
            } catch (DateTimeParseException e) {
                send(exchange, 400, "audio/wav", new byte[0]);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        int status = 200;
        Object data;
        try {
            data = answer(exchange.getRequestURI().getPath(), params);
            if (data == null) {
                status = 404;
            }
        } catch (IllegalArgumentException | DateTimeParseException e) {
            status = 400;
            data = null;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private Object answer(String path, Map<String, String> params) {
        switch (path) {
            case "/city/search":
                return searchCities(params.getOrDefault("keyword", ""));
            case "/city/list":
                return childCities(params.get("parent_code"));
            case "/city/follow":
                return Map.of("ok", cities.containsKey(params.get("code")));
            default:
                break;
        }
        String code = params.get("code");
        if (code == null || code.isEmpty()) {
            throw new IllegalArgumentException("code");
        }
        LocalDate date = params.containsKey("date") ? LocalDate.parse(params.get("date")) : LocalDate.now();
        switch (path) {
            case "/weather/now":
                Day day = new Day(code, date);
                Map<String, Object> now = day.skyItem();
                now.put("temperature", String.valueOf(day.at(Integer.parseInt(params.getOrDefault("hour", "12")))));
                now.put("wind_direction", day.windDirection);
                now.put("wind_scale", String.valueOf(day.windScale));
                now.put("audio_url", url() + "audio/" + code + "/" + date + ".wav");
                return now;
            case "/weather/hourly":
                Day today = new Day(code, date);
                List<Object> hours = new ArrayList<>();
                for (int hour = 0; hour < 24; hour++) {
                    Map<String, Object> item = today.skyItem();
                    item.put("time", String.format("%sT%02d:00", date, hour));
                    item.put("temperature", String.valueOf(today.at(hour)));
                    item.put("wind_direction", today.windDirection);
                    item.put("wind_scale", String.valueOf(Math.max(1, today.windScale - 1 + pick(code, date, "scale" + hour, 3))));
                    hours.add(item);
                }
                return hours;
            case "/weather/daily":
                List<Object> days = new ArrayList<>();
                for (int i = -1; i < 14; i++) {
                    Day each = new Day(code, date.plusDays(i));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("date", each.date.toString());
                    item.put("code_day", SKY[each.sky][0]);
                    item.put("high", String.valueOf(each.high));
                    item.put("low", String.valueOf(each.low));
                    item.put("wind_direction", each.windDirection);
                    item.put("wind_scale", String.valueOf(each.windScale));
                    days.add(item);
                }
                return days;
            case "/air/now":
                Day airDay = new Day(code, date);
                Map<String, Object> air = new LinkedHashMap<>();
                air.put("aqi", String.valueOf(airDay.aqi));
                air.put("pm25", String.valueOf(airDay.aqi * 3 / 5));
                air.put("pm10", String.valueOf(airDay.aqi * 9 / 10));
                air.put("so2", String.valueOf(3 + pick(code, date, "so2", 10)));
                air.put("no2", String.valueOf(10 + airDay.aqi / 5));
                air.put("co", String.format(Locale.ROOT, "%.1f", 0.3 + airDay.aqi / 200.0));
                air.put("o3", String.valueOf(40 + pick(code, date, "o3", 60) + (int) (airDay.season * 30)));
                return air;
            case "/weather/alarms":
                return new Day(code, date).alarms();
            case "/weather/sun":
                return new Day(code, date).sun();
            case "/weather/life":
                return new Day(code, date).life();
            case "/weather/video":
                Day videoDay = new Day(code, date);
                Map<String, Object> video = new LinkedHashMap<>();
                video.put("title", videoDay.name + date.getMonthValue() + "月" + date.getDayOfMonth() + "日天气预报");
                video.put("mediaName", videoDay.name + "气象台");
                video.put("publishDate", date + " 06:30");
                video.put("videoUrl", "video/" + code + "/" + date + ".mp4");
                return video;
            default:
                return null;
        }
    }

    private List<Object> searchCities(String keyword) {
        List<Object> found = new ArrayList<>();
        for (String[] row : cities.values()) {
            if (!keyword.isEmpty() && row[1].contains(keyword)) {
                found.add(city(row));
            }
        }
        return found;
    }

    private List<Object> childCities(String parentCode) {
        List<Object> found = new ArrayList<>();
        for (String[] row : cities.values()) {
            if (parentCode == null || parentCode.isEmpty() ? row[3].isEmpty() : row[3].equals(parentCode)) {
                found.add(city(row));
            }
        }
        return found;
    }

    private Map<String, Object> city(String[] row) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("code", row[0]);
        city.put("name", row[1]);
        city.put("level", Integer.parseInt(row[2]));
        // Walk up to the province, naming the city and district on the way.
        for (String[] area = row; area != null; area = cities.get(area[3])) {
            city.put(area[2].equals("2") ? "province" : area[2].equals("3") ? "city" : "district", area[1]);
        }
        city.put("longitude", Double.parseDouble(row[4]));
        city.put("latitude", Double.parseDouble(row[5]));
        return city;
    }

    /** The day's voice broadcast: two seconds of 8 kHz 8-bit mono WAV, eight tones picked by city and date. */
    static byte[] broadcast(String code, LocalDate date) {
        int samples = 16000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            int tone = 300 + 100 * pick(code, date, "tone" + i / 2000, 8);
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * tone * i / 8000.0)));
        }
        return wav.array();
    }

    /** The known area nearest to the code: itself, its city, its province. */
    private String[] area(String code) {
        if (code.length() == 6) {
            for (String key : new String[]{code, code.substring(0, 4) + "00", code.substring(0, 2) + "0000"}) {
                if (cities.containsKey(key)) {
                    return cities.get(key);
                }
            }
        }
        return cities.get(code);
    }

    /** A number in [0, n) that depends only on the code, the date and the salt. */
    static int pick(String code, LocalDate date, String salt, int n) {
        long h = 0xcbf29ce484222325L;
        for (char c : (code + '|' + date + '|' + salt).toCharArray()) {
            h = (h ^ c) * 0x100000001b3L;
        }
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        return (int) Math.floorMod(h, (long) n);
    }

    /** The weather of one city on one date. */
    private final class Day {
        final String code;
        final LocalDate date;
        final String name;
        /** -1 in mid-January, +1 in mid-July. */
        final double season;
        final int high;
        final int low;
        final int sky;
        final String windDirection;
        final int windScale;
        final int aqi;
        final double latitude;
        final boolean typhoon;

        Day(String code, LocalDate date) {
            this.code = code;
            this.date = date;
            String[] area = area(code);
            name = area == null ? code : area[1];
            latitude = area == null ? 30 : Double.parseDouble(area[5]);
            season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.25);
            double mean = 25 - 0.6 * (latitude - 20) + season * (3 + 0.6 * Math.max(0, latitude - 18))
                    + pick(code, date, "mean", 7) - 3;
            high = (int) Math.round(mean + 3 + pick(code, date, "high", 4));
            low = (int) Math.round(mean - 3 - pick(code, date, "low", 4));
            int roll = pick(code, date, "sky", 10);
            int wet = roll < 4 ? 0 : roll < 6 ? 1 : roll < 8 ? 2 : 3;
            sky = wet == 3 && high <= 2 ? 4 : wet;
            windDirection = WIND[pick(code, date, "wind", 8)];
            windScale = 1 + pick(code, date, "scale", 6);
            double dirt = 35 + pick(code, date, "aqi", 80) + Math.max(0, -season) * 90;
            aqi = (int) Math.round(sky >= 3 ? dirt * 0.6 : dirt);
            typhoon = !coast.isEmpty() && code.startsWith(coast.get(pick("", date, "typhoon", coast.size())));
        }

        /** Lowest at 4:00, highest at 16:00. */
        int at(int hour) {
            return (int) Math.round(low + (high - low) * (1 - Math.cos(2 * Math.PI * (hour - 4) / 24)) / 2);
        }

        Map<String, Object> skyItem() {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", SKY[sky][0]);
            item.put("text", SKY[sky][1]);
            return item;
        }

        /** Sunrise and sunset from the latitude and the sun's declination, with humidity and visibility. */
        Map<String, Object> sun() {
            double declination = 23.44 * Math.sin(2 * Math.PI * (date.getDayOfYear() - 81) / 365.0);
            double cosH = -Math.tan(Math.toRadians(latitude)) * Math.tan(Math.toRadians(declination));
            double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
            Map<String, Object> sun = new LinkedHashMap<>();
            sun.put("sunrise", clock(12 - halfDay));
            sun.put("sunset", clock(12 + halfDay));
            sun.put("wind_direction", windDirection);
            sun.put("wind_scale", String.valueOf(windScale));
            sun.put("surface_temperature", String.valueOf(at(14) + 2 + (sky == 0 ? 4 : 0)));
            sun.put("humidity", String.valueOf(Math.min(98, 35 + sky * 15 + pick(code, date, "humidity", 15))));
            sun.put("visibility", String.valueOf(Math.max(1, 30 - sky * 5 - aqi / 15)));
            return sun;
        }

        private String clock(double hours) {
            int minutes = (int) Math.round(hours * 60);
            return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
        }

        /** The day's life indexes, from its temperature, sky, wind and air. */
        List<Object> life() {
            List<Object> life = new ArrayList<>();
            int mean = (high + low) / 2;
            life(life, "dressing", "穿衣", mean >= 26 ? "炎热" : mean >= 18 ? "舒适" : mean >= 8 ? "较冷" : "寒冷",
                    mean >= 26 ? "宜穿短袖、短裤等清凉夏装。" : mean >= 18 ? "宜穿长袖衬衫、薄外套。"
                            : mean >= 8 ? "宜穿毛衣、夹克等较厚衣物。" : "宜穿棉衣、羽绒服等厚实冬装。");
            life(life, "uv", "紫外线", sky == 0 ? "强" : sky == 1 ? "中等" : "弱",
                    sky == 0 ? "外出请涂抹防晒霜，戴遮阳帽。" : sky == 1 ? "外出建议涂抹防晒霜。" : "紫外线较弱，无需特别防护。");
            life(life, "car_washing", "洗车", sky >= 3 ? "不宜" : "适宜",
                    sky >= 3 ? "有降水，洗车后易被弄脏。" : "天气较好，适合洗车。");
            life(life, "sport", "运动", sky >= 3 || aqi > 150 ? "较不宜" : "适宜",
                    sky >= 3 ? "有降水，建议室内运动。" : aqi > 150 ? "空气较差，建议减少户外运动。" : "天气不错，适合户外运动。");
            life(life, "flu", "感冒", high - low >= 10 || mean < 8 ? "易发" : "少发",
                    high - low >= 10 ? "昼夜温差大，注意增减衣物。" : mean < 8 ? "天气寒冷，注意保暖。" : "感冒机率较低。");
            life(life, "dry", "晾晒", sky <= 1 && windScale <= 4 ? "适宜" : "不宜",
                    sky <= 1 && windScale <= 4 ? "天气晴好，适合晾晒。" : "天气不佳，不宜晾晒。");
            return life;
        }

        private void life(List<Object> life, String type, String name, String brief, String details) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", type);
            item.put("name", name);
            item.put("brief", brief);
            item.put("details", details);
            life.add(item);
        }

        List<Object> alarms() {
            List<Object> alarms = new ArrayList<>();
            if (high >= 35) {
                alarm(alarms, "高温", high >= 40 ? "红色" : high >= 37 ? "橙色" : "黄色", "最高气温将达" + high + "℃");
            }
            if (windScale >= 6) {
                alarm(alarms, "大风", "蓝色", "将出现" + windDirection + "风" + windScale + "级");
            }
            if (sky == 3 && pick(code, date, "storm", 3) == 0) {
                alarm(alarms, "暴雨", "蓝色", "将出现强降雨");
            }
            if (low <= -15) {
                alarm(alarms, "寒潮", "蓝色", "最低气温将降至" + low + "℃");
            }
            if (typhoon) {
                alarm(alarms, "台风", LEVELS[pick(code.substring(0, 2), date, "typhoon", 4)],
                        "将受台风影响，沿海风力可达" + (windScale + 7) + "级");
            }
            if (aqi > 150) {
                alarm(alarms, "霾", "黄色", "空气质量指数将达" + aqi);
            }
            return alarms;
        }

        private void alarm(List<Object> alarms, String type, String level, String what) {
            Map<String, Object> alarm = new LinkedHashMap<>();
            alarm.put("alarm_id", code + "-" + date + "-" + alarms.size());
            alarm.put("title", name + "气象台发布" + type + level + "预警");
            alarm.put("type", type);
            alarm.put("level", level);
            alarm.put("description", date + name + what + "，请注意防范。");
            alarm.put("pub_date", date + " 07:00");
            alarms.add(alarm);
        }
    }
}
