// Stand-in support (no SDK class): the small place list and the device position that the map,
// location, search and places stand-ins (Baidu location/search, Google Places) answer from,
// in place of the vendors' remote services. Coordinates are approximate.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class PlaceTable {

    public static final class Place {
        public final String name, city, district, street, streetNumber;
        public final double lat, lng;

        Place(String name, String city, String district, String street, String streetNumber, double lat, double lng) {
            this.name = name;
            this.city = city;
            this.district = district;
            this.street = street;
            this.streetNumber = streetNumber;
            this.lat = lat;
            this.lng = lng;
        }

        public String address() {
            return city + district + street + streetNumber;
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("天安门广场", "北京市", "东城区", "东长安街", "", 39.9055, 116.3976));
        PLACES.add(new Place("故宫博物院", "北京市", "东城区", "景山前街", "4号", 39.9163, 116.3972));
        PLACES.add(new Place("北京南站", "北京市", "丰台区", "永外大街车站路", "12号", 39.8652, 116.3786));
        PLACES.add(new Place("外滩", "上海市", "黄浦区", "中山东一路", "", 31.2400, 121.4900));
        PLACES.add(new Place("东方明珠", "上海市", "浦东新区", "世纪大道", "1号", 31.2397, 121.4998));
        PLACES.add(new Place("广州塔", "广州市", "海珠区", "阅江西路", "222号", 23.1064, 113.3245));
        PLACES.add(new Place("深圳北站", "深圳市", "龙华区", "致远中路", "28号", 22.6094, 114.0292));
        PLACES.add(new Place("世界之窗", "深圳市", "南山区", "深南大道", "9037号", 22.5348, 113.9731));
        PLACES.add(new Place("西湖", "杭州市", "西湖区", "龙井路", "1号", 30.2460, 120.1510));
        PLACES.add(new Place("宽窄巷子", "成都市", "青羊区", "长顺上街", "127号", 30.6697, 104.0536));
    }

    /** The device position, at the first place until a run or a test moves it (see LocationClient.setDeviceLocation). */
    private static double[] deviceLocation = {PLACES.get(0).lat, PLACES.get(0).lng};

    private PlaceTable() {
    }

    public static void setDeviceLocation(double[] latLng) {
        deviceLocation = latLng;
    }

    public static double[] deviceLocation() {
        return deviceLocation;
    }

    /** Places whose name or address holds the keyword, in the given city (any city when none is given). */
    public static List<Place> match(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        for (Place p : PLACES) {
            boolean inCity = city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
            if (inCity && (p.name.contains(keyword.trim()) || p.address().contains(keyword.trim()))) {
                found.add(p);
            }
        }
        return found;
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<Place> near(double lat, double lng, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            if (distance(lat, lng, p.lat, p.lng) <= radius) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
