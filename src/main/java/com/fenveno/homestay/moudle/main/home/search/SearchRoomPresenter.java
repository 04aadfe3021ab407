/*
 * Turns an OptionsSearch into request parameters for the room search and passes the found rooms to
 * the view. It also builds the labels of the four-slot search options bar and adds or removes a
 * room from wishes. The SearchOption entries are created once from a string array in the
 * constructor and then reused: each changeSearchOptions call overwrites their text and selected
 * flag and hands the same list to the view. Network calls go through TradeRepository callbacks,
 * and only their success branches call back into the view.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间查询
 */

public class SearchRoomPresenter extends LifePresenter {


    private SearchRoomView mView;

    private String[] mSearchOptionArray;
    private List<SearchOption> mSearchOptions;

    /**
     * Used only to format the check-in and check-out dates for the first option label.
     */
    private CalendarUtil mCalendarUtil;


    public SearchRoomPresenter(@NonNull SearchRoomView view) {
        mView = view;

        mCalendarUtil = new CalendarUtil();

        mSearchOptionArray = ResourceUtil.getStringArray(R.array.search_options_array);

        mSearchOptions = new ArrayList<>();

        // One unselected SearchOption per array entry. changeSearchOptions reads indexes 0 to 3,
        // so the array needs at least four entries.
        for (int i = 0; i < mSearchOptionArray.length; i++) {
            String mSearchOptionText = mSearchOptionArray[i];
            SearchOption searchOption = new SearchOption(mSearchOptionText, false);
            mSearchOptions.add(searchOption);
        }
    }

    /**
     * 房间查询
     */
    public void obtainRooms(OptionsSearch optionsSearch) {
        // Only non-empty values become parameters, so an OptionsSearch with nothing set sends an
        // empty map.
        Map<String, String> filter = new HashMap<>();
        if (!TextUtils.isEmpty(optionsSearch.getSearchContent()))
            filter.put("q", optionsSearch.getSearchContent());//模糊搜索
        if (!TextUtils.isEmpty(optionsSearch.getCheckinTime()))
            filter.put("checkin", optionsSearch.getCheckinTime());//入住时间
        if (!TextUtils.isEmpty(optionsSearch.getCheckoutTime()))
            filter.put("checkout", optionsSearch.getCheckoutTime());//离开时间
        if (optionsSearch.getMinPrice() != null) {
            // Numbers become decimal strings by concatenation; for example, a minimum price of 300
            // is sent as "300".
            filter.put("price_min", optionsSearch.getMinPrice() + "");//最低价格
        }
        if (optionsSearch.getMaxPrice() != null) {
            filter.put("price_max", optionsSearch.getMaxPrice() + "");//最高价格
        }
        if (optionsSearch.getCheckinPersonNum() != null) {
            filter.put("guests", optionsSearch.getCheckinPersonNum() + "");//入住人数
        }
        // The detailed address coordinates take precedence over the city coordinates. A pair is
        // used only when both its lat and lng are non-empty; if neither pair is complete, no lng
        // or lat is sent.
        if (!TextUtils.isEmpty(optionsSearch.getDetailAddressLat()) && !TextUtils.isEmpty(optionsSearch.getDetailAddressLng())) {
            filter.put("lng", optionsSearch.getDetailAddressLng());//经度
            filter.put("lat", optionsSearch.getDetailAddressLat());//纬度
        } else if (!TextUtils.isEmpty(optionsSearch.getCityLng()) && !TextUtils.isEmpty(optionsSearch.getCityLat())) {
            filter.put("lng", optionsSearch.getCityLng());//经度
            filter.put("lat", optionsSearch.getCityLat());//纬度
        }

        if (!TextUtils.isEmpty(optionsSearch.getPoiPlaceId()))
            filter.put("place_id", optionsSearch.getPoiPlaceId());//地理编码
        if (!TextUtils.isEmpty(optionsSearch.getCity()))
            filter.put("city", optionsSearch.getCity());//城市


        if (!TextUtils.isEmpty(optionsSearch.getBusinessCircleLeftId())) {
            // Only the left id is checked before joining. For example, left "12" and right "34"
            // are sent as "12,34".
            filter.put("position_chain", optionsSearch.getBusinessCircleLeftId() + "," + optionsSearch.getBusinessCircleRightId());//区域和商圈
        }

        //查询房间列表
        TradeRepository.searchRoom(filter, new RepositoryCallBack<List<SearchRoom>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<SearchRoom> searchRooms) {
                // Rooms reach the view only on success, through searchRoomBack.
                mView.searchRoomBack(searchRooms);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * Rebuilds each slot's label and selected flag from the current options. Any slot without a
     * value goes back to its default text from the array and is shown unselected.
     */
    public void changeSearchOptions(OptionsSearch optionsSearch) {
        // Slot 0 shows a date range only when both times are set: each time passes through
        // dateTransMD and the two are joined with "-".
        if (!TextUtils.isEmpty(optionsSearch.getCheckinTime()) && !TextUtils.isEmpty(optionsSearch.getCheckoutTime())) {
            String checkInTime = mCalendarUtil.dateTransMD(optionsSearch.getCheckinTime());
            String checkOutTime = mCalendarUtil.dateTransMD(optionsSearch.getCheckoutTime());
            String optionText = checkInTime + "-" + checkOutTime;
            mSearchOptions.get(0).setOptions(optionText);
            mSearchOptions.get(0).setSelect(true);
        } else {
            mSearchOptions.get(0).setOptions(mSearchOptionArray[0]);
            mSearchOptions.get(0).setSelect(false);
        }

        if (TextUtils.isEmpty(optionsSearch.getBusinessCircleName())) {
            mSearchOptions.get(1).setOptions(mSearchOptionArray[1]);
            mSearchOptions.get(1).setSelect(false);
        } else {
            mSearchOptions.get(1).setOptions(optionsSearch.getBusinessCircleName());
            mSearchOptions.get(1).setSelect(true);
        }

        // Slot 2 shows the filter count; for example, a count of 3 becomes "筛选条件(3)", while 0
        // restores the default label.
        if (optionsSearch.getSifiNum() == 0) {
            mSearchOptions.get(2).setOptions(mSearchOptionArray[2]);
            mSearchOptions.get(2).setSelect(false);
        } else {
            mSearchOptions.get(2).setOptions("筛选条件(" + optionsSearch.getSifiNum() + ")");
            mSearchOptions.get(2).setSelect(true);
        }

        if (TextUtils.isEmpty(optionsSearch.getSortStr())) {
            mSearchOptions.get(3).setOptions(mSearchOptionArray[3]);
            mSearchOptions.get(3).setSelect(false);
        } else {
            mSearchOptions.get(3).setOptions(optionsSearch.getSortStr());
            mSearchOptions.get(3).setSelect(true);
        }
        // The same list instance goes to the view on every call.
        mView.searchRoomOptions(mSearchOptions);
    }

    /**
     * 添加收藏
     */
    public void createWishes(int position, int houseId, int roomId, String comment) {
        TradeRepository.createWishes(houseId, roomId, comment, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Object data) {
                // The position is passed through unchanged so the view can update that item; the
                // status is 1 after adding and 0 after cancelling.
                mView.changeCollectStatus(position, 1);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelWishByRoomId(int position, int houseId, int roomId) {
        TradeRepository.cancelWishByRoomId(houseId, roomId, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Object data) {
                mView.changeCollectStatus(position, 0);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
