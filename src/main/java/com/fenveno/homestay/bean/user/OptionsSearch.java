/*
 * Gathers a user's search options into one serializable object. It covers city place and
 * coordinates, search text, a business circle with its own coordinates and place ID, stay times,
 * guest count, price range, sort choice and a counter. Coordinates and times are kept as strings,
 * exactly as set, with no parsing or checks. Boxed and String fields start null and int fields
 * start 0.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized instances fail to read back.
 */
public class OptionsSearch implements Serializable {

    public static final String KEY_OPTIONS_SEARCH = "options_search";

    String city;
    /**
     * 城市地点ID
     */
    String cityPlaceId;
    /**
     * 城市纬度
     */
    String cityLat;
    /**
     * 城市经度
     */
    String cityLng;

    /**
     * 搜索内容
     */
    String searchContent;
    /**
     * 商业圈 - 代号
     */
    String businessCircleLeftId;
    /**
     * Second business circle code, set and read separately from the left one; nothing here links
     * the two.
     */
    String businessCircleRightId;
    /**
     * 商业圈 显示名
     */
    String businessCircleName;
    /**
     * 商业圈 - 查询纬度
     */
    String detailAddressLat;
    /**
     * Longitude partner of detailAddressLat, also kept as a string.
     */
    String detailAddressLng;
    /**
     * 商业圈 - 地点ID
     */
    String poiPlaceId;

    /**
     * Check-in and check-out are free strings; no order between them is enforced here.
     */
    String checkinTime;
    String checkoutTime;
    /**
     * Capitalized field name; getCheckinPersonNum and setCheckinPersonNum map onto it.
     */
    Integer CheckinPersonNum;

    /**
     * Boxed prices stay null until set, unlike the int fields below, which start at 0.
     */
    Integer minPrice;
    Integer maxPrice;

    /**
     * An int code defaulting to 0; sortStr is stored separately and is not derived from it.
     */
    int sort;

    String sortStr;

    /**
     * Plain counter; nothing in this class updates it from the other fields.
     */
    int sifiNum;

    public int getSifiNum() {
        return sifiNum;
    }

    public void setSifiNum(int sifiNum) {
        this.sifiNum = sifiNum;
    }

    public String getSortStr() {
        return sortStr;
    }

    public void setSortStr(String sortStr) {
        this.sortStr = sortStr;
    }

    public String getPoiPlaceId() {
        return poiPlaceId;
    }

    public void setPoiPlaceId(String poiPlaceId) {
        this.poiPlaceId = poiPlaceId;
    }

    public String getCityLat() {
        return cityLat;
    }

    public void setCityLat(String cityLat) {
        this.cityLat = cityLat;
    }

    public String getCityLng() {
        return cityLng;
    }

    public void setCityLng(String cityLng) {
        this.cityLng = cityLng;
    }


    public String getDetailAddressLat() {
        return detailAddressLat;
    }

    public void setDetailAddressLat(String detailAddressLat) {
        this.detailAddressLat = detailAddressLat;
    }

    public String getDetailAddressLng() {
        return detailAddressLng;
    }

    public void setDetailAddressLng(String detailAddressLng) {
        this.detailAddressLng = detailAddressLng;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public Integer getCheckinPersonNum() {
        return CheckinPersonNum;
    }

    /**
     * The field differs from the parameter only by case, so no this prefix is needed.
     */
    public void setCheckinPersonNum(Integer checkinPersonNum) {
        CheckinPersonNum = checkinPersonNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getCityPlaceId() {
        return cityPlaceId;
    }

    public void setCityPlaceId(String cityPlaceId) {
        this.cityPlaceId = cityPlaceId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    public String getBusinessCircleLeftId() {
        return businessCircleLeftId;
    }

    public void setBusinessCircleLeftId(String businessCircleLeftId) {
        this.businessCircleLeftId = businessCircleLeftId;
    }

    public String getBusinessCircleRightId() {
        return businessCircleRightId;
    }

    public void setBusinessCircleRightId(String businessCircleRightId) {
        this.businessCircleRightId = businessCircleRightId;
    }

    public String getBusinessCircleName() {
        return businessCircleName;
    }

    public void setBusinessCircleName(String businessCircleName) {
        this.businessCircleName = businessCircleName;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
