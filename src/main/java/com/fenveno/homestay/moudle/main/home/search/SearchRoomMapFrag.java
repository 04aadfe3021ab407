/*
 * Shows search results as price-tag markers on a Baidu map next to a horizontal, page-snapping
 * card list, and keeps the highlighted marker and the visible card in step. refreshData rebuilds
 * the markers and replaces the card data. Tapping a marker highlights it, centres the map on it
 * and scrolls the cards to it. Flinging the cards goes through switchRoomCard to highlight and
 * centre the matching marker. Both paths depend on marker i in mBaiduMarkerList belonging to room
 * i in mSearchRoomList, and on mCurrentMarkerPosition holding the highlighted index.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchRoomMapAdapter;
import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间地图展示碎片
 */

public class SearchRoomMapFrag extends BaseFragment<SearchRoomPresenter> implements SearchRoomView {

    /**
     * Filled in by SearchRoomMapFrag_ViewBinding and set back to null on unbind, which is what the
     * null checks in later methods guard against.
     */
    @BindView(R.id.mapView)
    MapView mBaiduMapView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initData; until then refreshRoomCard leaves the card data untouched.
     */
    private SearchRoomMapAdapter mSearchRoomMapAdapter;

    /**
     * Handed to the adapter once; refreshRoomCard refills this same instance so the adapter keeps
     * seeing current data.
     */
    private List<SearchRoom> mSearchRoomList = new ArrayList<>();

    /**
     * Bound to the looper of the thread that creates the fragment; refreshData uses it for its
     * single delayed retry.
     */
    private Handler mHandler = new Handler();

    private List<Marker> mBaiduMarkerList = new ArrayList<>();//百度地图marker
    private Marker mCurrentBaiduMarker;//当前点击marker
    /**
     * Starts at 0, so the first card counts as current before any marker has been highlighted.
     */
    private int mCurrentMarkerPosition = 0;//当前点击marker的下标

    @Override
    protected LifePresenter initPresenter() {
        return new SearchRoomPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_search_room_map;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mBaiduMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBaiduMapView != null)
            mBaiduMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBaiduMapView != null)
            mBaiduMapView.onDestroy();
    }

    @Override
    public void bindData() {

    }


    @Override
    public void request() {

    }

    @Override
    public void initData() {
        // The map is set up before the adapter is bound to mSearchRoomList, which later refreshes
        // fill in place.
        initBaiduMapView();
        mSearchRoomMapAdapter = new SearchRoomMapAdapter(getActivity(), mSearchRoomList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mSearchRoomMapAdapter);

        // On a fling, the snap helper asks this method for the page to land on. The index goes to
        // switchRoomCard before being returned unchanged, so the marker highlight moves with the
        // card. If the base class returns NO_POSITION (-1), switchRoomCard restores the current
        // marker's plain icon and records -1.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int index = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                switchRoomCard(index);
                return index;
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMapView() {
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.rotateGesturesEnabled(false);
        mapOptions.mapType(BaiduMap.MAP_TYPE_NORMAL);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(14f);
        // Only the zoom level is applied here, and it is applied to the map that is already
        // showing.
        mBaiduMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Fixed starting centre, which refrshRoomBaiduMarkers replaces with the first room's
        // position once results arrive.
        setBaiduMapCenter(new LatLng(39.945, 116.404));

        mBaiduMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                changeClickMarker(marker);
                return false;
            }
        });
    }


    /**
     * 点击房间Marker
     *
     * @param marker clickMarker
     */
    private void changeClickMarker(Marker marker) {

        // First pass finds the previously highlighted marker by id and gives it back its plain
        // icon, using the room at the same index for the price.
        for (int i = 0; i < mBaiduMarkerList.size(); i++) {
            Marker baiduMarker = mBaiduMarkerList.get(i);
            if (mCurrentBaiduMarker != null && mCurrentBaiduMarker.getId().equals(baiduMarker.getId())) {
                SearchRoom searchRoom = mSearchRoomList.get(i);
                BitmapDescriptor icon = createMarkerIcon(searchRoom, false);
                baiduMarker.setIcon(icon);
                mCurrentBaiduMarker.setIcon(icon);//前一个Marker恢复默认图标
            }
        }

        // Second pass highlights the tapped marker, centres on its room and records it as current.
        // A marker not found in the list changes nothing here, and the cards then scroll to the
        // old current index.
        for (int i = 0; i < mBaiduMarkerList.size(); i++) {
            Marker baiduMarker = mBaiduMarkerList.get(i);
            if (marker.getId().equals(baiduMarker.getId())) {
                SearchRoom searchRoom = mSearchRoomList.get(i);
                BitmapDescriptor icon = createMarkerIcon(searchRoom, true);
                marker.setIcon(icon);

                // Coordinates are stored as strings; Double.parseDouble throws
                // NumberFormatException on a non-numeric value.
                setBaiduMapCenter(new LatLng(Double.parseDouble(searchRoom.getLat()), Double.parseDouble(searchRoom.getLng())));
                mCurrentBaiduMarker = marker;
                mCurrentMarkerPosition = i;
            }
        }
        // A programmatic scroll does not pass through the fling path. mCurrentMarkerPosition is
        // already updated, so a later snap to this same index is ignored by switchRoomCard.
        recyclerView.smoothScrollToPosition(mCurrentMarkerPosition);
    }

    /**
     * 切换房间卡片
     */
    public void switchRoomCard(int index) {
        // Example: current is 0 and a fling lands on 2. Marker 2 gets the selected icon and the
        // map centres on room 2, marker 0 goes back to plain, and current becomes 2. A snap to the
        // page that is already current does nothing.
        if (index != mCurrentMarkerPosition) {
            for (int i = 0; i < mBaiduMarkerList.size(); i++) {
                if (index == i) {
                    Marker baiduMarker = mBaiduMarkerList.get(i);
                    SearchRoom searchRoom = mSearchRoomList.get(i);
                    baiduMarker.setIcon(createMarkerIcon(searchRoom, true));
                    setBaiduMapCenter(new LatLng(Double.parseDouble(searchRoom.getLat()), Double.parseDouble(searchRoom.getLng())));
                }

                if (mCurrentMarkerPosition == i) {
                    Marker baiduMarker = mBaiduMarkerList.get(i);
                    SearchRoom searchRoom = mSearchRoomList.get(i);
                    baiduMarker.setIcon(createMarkerIcon(searchRoom, false));//前一个Marker恢复默认图标
                }
            }
            mCurrentMarkerPosition = index;
        }
    }

    public void refreshData(List<SearchRoom> searchRooms) {
        // If the views are not bound yet, the work is retried once after 100 ms rather than
        // dropped.
        if (mBaiduMapView == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mBaiduMapView != null) {
                        refrshRoomBaiduMarkers(searchRooms);
                    }
                    // Cards are refreshed even if the map is still absent after the wait.
                    // refreshRoomCard itself skips the update when the adapter does not exist yet.
                    refreshRoomCard(searchRooms);
                }
            }, 100);
        } else {
            refrshRoomBaiduMarkers(searchRooms);
            refreshRoomCard(searchRooms);
        }
    }

    /**
     * 刷新百度地图房间Marker
     *
     * @param searchRooms
     */
    private void refrshRoomBaiduMarkers(List<SearchRoom> searchRooms) {
        // Old markers are taken off the map first; an empty or null list adds none, and the card list is still replaced.
        for (Marker oldMarker : mBaiduMarkerList) {
            oldMarker.remove();
        }
        mBaiduMarkerList.clear();
        if (searchRooms != null && searchRooms.size() > 0) {
            SearchRoom searchRoom = searchRooms.get(0);
            // The map centres on the first room in the list.
            setBaiduMapCenter(new LatLng(Double.parseDouble(searchRoom.getLat()), Double.parseDouble(searchRoom.getLng())));
            for (SearchRoom room : searchRooms) {
                BitmapDescriptor bitmapDescriptor = createMarkerIcon(room, false);
                LatLng latLng = new LatLng(Double.parseDouble(room.getLat()), Double.parseDouble(room.getLng()));
                // Markers are added in list order, which keeps marker i matched to room i. Each
                // one starts with the unselected price icon.
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor)
                        .draggable(true)
                        .flat(true)
                        .alpha(1f);
                // addOverlay returns the general overlay type; the options are MarkerOptions, so
                // the result is cast to Marker.
                Marker baiduMarker = (Marker) mBaiduMapView.getMap().addOverlay(options);
                mBaiduMarkerList.add(baiduMarker);
            }
        }
    }

    /**
     * 刷新房间卡片
     */
    private void refreshRoomCard(List<SearchRoom> searchRooms) {
        if (mSearchRoomMapAdapter != null) {
            mSearchRoomList.clear();
            mSearchRoomList.addAll(searchRooms);
            mSearchRoomMapAdapter.notifyDataSetChanged();
        }
    }

    private BitmapDescriptor createMarkerIcon(SearchRoom searchRoom, Boolean isSelector) {
        // Each call inflates a fresh price layout and turns it into a bitmap. Selected markers get
        // the gray background with white text, and unselected ones get the white background with
        // text_28. For example, a price of 288 reads "¥288".
        View inflate = View.inflate(getActivity(), R.layout.layout_map_room_price, null);
        View llContent = inflate.findViewById(R.id.llContent);
        TextView tvRoomPrice = inflate.findViewById(R.id.tvRoomPrice);
        if (isSelector) {
            llContent.setBackgroundResource(R.mipmap.ic_roomprice_gray_bg);
            tvRoomPrice.setTextColor(ResourceUtil.getResourceColor(R.color.white));
        } else {
            llContent.setBackgroundResource(R.mipmap.ic_roomprice_white_bg);
            tvRoomPrice.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        }
        tvRoomPrice.setText("¥" + searchRoom.getPrice());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
        return bitmapDescriptor;
    }

    /**
     * 设置百度地图中心点
     *
     * @param latLng
     */
    private void setBaiduMapCenter(LatLng latLng) {
        // Moves only the centre and keeps the current zoom; does nothing while the map view is
        // unbound.
        if (mBaiduMapView != null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMapView.getMap().setMapStatus(mapStatusUpdate);
        }
    }

    /**
     * The view callbacks below have empty bodies; this fragment receives rooms through refreshData
     * instead.
     */
    @Override
    public void searchRoomOptions(List<SearchOption> searchOptions) {

    }

    @Override
    public void searchRoomBack(List<SearchRoom> searchRooms) {

    }

    @Override
    public void changeCollectStatus(int position, int collectStatus) {

    }
}
