/*
 * Home screen of the outbreak module that shows either a manager layout or a resident layout,
 * chosen by an identity type read from shared preferences. initData asks for location permission
 * and starts a one-shot location fix, loads the saved community, asks the presenter for the trace
 * entity and the latest app version, and after 1.5 s requests epidemic figures for the located
 * city, falling back to the community's city. Presenter callbacks fill the views. mType, mHouseId,
 * mComminityName and mHouseHold are set by refreshCommunity and those callbacks, and are read by
 * the click handler and the QR-code routing. Event-bus subscriptions reload the community when it
 * changes and close the screen on logout.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.AppLatestVersion;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.BaiduTraceEntity;
import com.fenveno.homestay.bean.community.EmergencyCall;
import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.bean.community.HomeEpidemic;
import com.fenveno.homestay.bean.community.HouseHold;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.bean.requestbody.AddEmergencyRequest;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.event.community.RefreshCommunityEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.epidemic.EpidemicDataAct;
import com.fenveno.homestay.moudle.outbreak.epidemic.near.EpidemicMapNearAct;
import com.fenveno.homestay.moudle.outbreak.manager.community.CommunityListAct;
import com.fenveno.homestay.moudle.outbreak.manager.demand.DemandManageAct;
import com.fenveno.homestay.moudle.outbreak.manager.employee.EmployeesManageAct;
import com.fenveno.homestay.moudle.outbreak.manager.health.HealthManageAct;
import com.fenveno.homestay.moudle.outbreak.manager.rooms.RoomsManageAct;
import com.fenveno.homestay.moudle.outbreak.manager.scan.ManageScanResultAct;
import com.fenveno.homestay.moudle.outbreak.manager.supervise.SuperviseManageAct;
import com.fenveno.homestay.moudle.outbreak.manager.visitor.VisitorCheckAct;
import com.fenveno.homestay.moudle.outbreak.message.invited.MessageInvitedAct;
import com.fenveno.homestay.moudle.outbreak.personal.CommunityPersonalAct;
import com.fenveno.homestay.moudle.outbreak.resident.demand.ResidentDemandAct;
import com.fenveno.homestay.moudle.outbreak.resident.information.ResidentInformationAct;
import com.fenveno.homestay.moudle.outbreak.resident.person.PersonManageAct;
import com.fenveno.homestay.moudle.outbreak.resident.report.HealthReportAct;
import com.fenveno.homestay.moudle.outbreak.resident.storeresult.StoreScanResultAct;
import com.fenveno.homestay.moudle.outbreak.resident.supervise.ResidentSuperviseAct;
import com.fenveno.homestay.moudle.outbreak.resident.trace.ResidentTraceAct;
import com.fenveno.homestay.utils.CommonUtils;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.dialog.OBAddEmergencyCallDialog;
import com.fenveno.homestay.widget.dialog.OBAppUpdateDialog;
import com.fenveno.homestay.widget.dialog.OBCallEmergencyDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view half of a presenter pair: initPresenter creates the presenter, this class
 * calls it through mPresenter, and it reports back through the MangerHomeView callbacks below.
 */
public class ManagerHomeAct extends BaseActivity<ManagerHomePresenter> implements MangerHomeView {

    @BindView(R.id.rgOutBreak)
    RadioGroup rgOutBreak;

    @BindView(R.id.rbNational)
    RadioButton rbNational;

    @BindView(R.id.rbRegion)
    RadioButton rbRegion;

    @BindView(R.id.llNationalEpidemic)
    LinearLayout llNationalEpidemic;
    @BindView(R.id.llCityEpidemic)
    LinearLayout llCityEpidemic;

    /**
     * Request code for the QR scanner; onActivityResult matches it to read the scanned text.
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Request code for the personal page; a result of CommunityPersonalAct.RESULT_CODE_MODIFY
     * under this code reloads the community.
     */
    private int REQUEST_CODE_HOME = 100;

    @BindView(R.id.tvCommunityName)
    TextView tvCommunityName;

    @BindView(R.id.tvManager)
    TextView tvManager;

    @BindView(R.id.llIsolation)
    LinearLayout llIsolation;
    @BindView(R.id.tvIsolation)
    TextView tvIsolation;
    @BindView(R.id.llForbid)
    LinearLayout llForbid;
    @BindView(R.id.tvForbid)
    TextView tvForbid;

    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvAllAdd)
    TextView tvAllAdd;

    @BindView(R.id.tvDoubt)
    TextView tvDoubt;
    @BindView(R.id.tvDoubtAdd)
    TextView tvDoubtAdd;

    @BindView(R.id.tvDead)
    TextView tvDead;
    @BindView(R.id.tvDeadAdd)
    TextView tvDeadAdd;

    @BindView(R.id.tvCure)
    TextView tvCure;
    @BindView(R.id.tvCureAdd)
    TextView tvCureAdd;

    @BindView(R.id.tvCityAll)
    TextView tvCityAll;

    @BindView(R.id.tvCityCure)
    TextView tvCityCure;

    @BindView(R.id.tvCityDead)
    TextView tvCityDead;

    @BindView(R.id.llManagerCenter)
    LinearLayout llManagerCenter;

    @BindView(R.id.llResidentCenter)
    LinearLayout llResidentCenter;

    @BindView(R.id.rlManagerBottom)
    RelativeLayout rlManagerBottom;

    @BindView(R.id.rlResidentBottom)
    RelativeLayout rlResidentBottom;

    @BindView(R.id.tvResidentHealthStatus)
    TextView tvResidentHealthStatus;

    @BindView(R.id.roundImageViewResident)
    RoundImageView roundImageViewResident;
    @BindView(R.id.rlResidentHead)
    RelativeLayout rlResidentHead;
    @BindView(R.id.tvCallEmergency)
    TextView tvCallEmergency;

    @BindView(R.id.imgRedDot)
    ImageView imgRedDot;

    @BindView(R.id.tvResidentMap)
    TextView tvResidentMap;

    /**
     * Identity type from preferences: 2 selects the manager layout, 1 the resident layout, and 3
     * closes the screen. It also decides which QR-code prefixes CheckQRCode accepts.
     */
    private int mType;
    /**
     * City of the saved community, used by the delayed epidemic request when no located city has
     * arrived.
     */
    private String mCommunityCityStr;
    /**
     * House id of the resident, kept as a string. It starts empty and is set only in the resident
     * branch, so resident pages opened before it loads receive "".
     */
    private String mHouseId = "";
    /**
     * Created on the first showEmergencyCallDialog and reused afterwards; addEmergencyBack
     * re-shows the same instance with the new contact.
     */
    private OBCallEmergencyDialog mOBCallEmergencyDialog;

    /**
     * Community name in manager mode. Click handlers pass it as "" + mComminityName, so a name
     * that was never loaded arrives as the text "null".
     */
    private String mComminityName;

    /**
     * Created with the activity and used only to post the delayed epidemic request.
     */
    private Handler mHandler = new Handler();

    @Override
    protected LifePresenter initPresenter() {
        return new ManagerHomePresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Asked first so the location fix can start as early as possible; a grant leads to
        // locationNear, which fills mCityStr asynchronously.
        checkLocationPermissiton();

        // Must run before the delayed runnable fires, because it sets mCommunityCityStr, the
        // fallback city.
        refreshCommunity();

        mPresenter.obBaiduTraceEntityName();
        mPresenter.checkAppVersion();

        // 等待定位结果，未定位到城市时使用社区所在城市
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If no fix produced a city within 1500 ms, mCityStr is still null or empty and
                // the community city is used instead. If both are missing, the request goes out
                // with an empty or null city.
                if (TextUtils.isEmpty(mCityStr)) {
                    mCityStr = mCommunityCityStr;
                }
                mPresenter.obtainHomeEpidemic(mCityStr);
            }
        }, 1500);
    }

    private void checkLocationPermissiton() {
        // On denial nothing is started, so mCityStr stays null and the epidemic request uses the
        // community city.
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                locationNear();
            }

            @Override
            public void deny() {

            }

            @Override
            public void neverAskAgain() {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 加载或者更新社区
     */
    private void refreshCommunity() {

        // Red dot for new messages, taken from a saved flag. onResume later overwrites it with the
        // unread count.
        boolean isNewMessage = SPUtils.instance().getBooleanValue("is_new_message");
        if (isNewMessage) {
            imgRedDot.setVisibility(View.VISIBLE);
        } else {
            imgRedDot.setVisibility(View.INVISIBLE);
        }

        // Defaults to 0, which matches no branch below, so with no saved identity the layout stays
        // as inflated.
        mType = SPUtils.instance().getIntValue("identity_type", 0);
        // JSON of the selected community entry. It is parsed as ManagerCommunity or ResidentHouse
        // depending on mType.
        String communityDataStr = SPUtils.instance().getStringValue("community_data");

        if (mType == 2) {
            tvManager.setVisibility(View.VISIBLE);
            rlResidentHead.setVisibility(View.GONE);

            llManagerCenter.setVisibility(View.VISIBLE);
            llResidentCenter.setVisibility(View.GONE);

            rlManagerBottom.setVisibility(View.VISIBLE);
            rlResidentBottom.setVisibility(View.GONE);

            tvCallEmergency.setVisibility(View.GONE);

            Gson gson = new Gson();
            // Gson returns null for null or empty input, so the null checks below cover the case
            // where nothing was saved.
            ManagerCommunity manageCommunity = gson.fromJson(communityDataStr, ManagerCommunity.class);

            if (manageCommunity != null) {
                // Requests the community holding for this entry and stores the community id
                // globally in App for other screens.
                mPresenter.obtainCommunityHold(manageCommunity.getId());

                App.instance.setCommunityId(manageCommunity.getCommunity_id());
            }

            // Title and fallback city need the nested community; without it they keep their
            // previous values.
            if (manageCommunity != null && manageCommunity.getCommunity() != null) {
                mCommunityCityStr = manageCommunity.getCommunity().getCity();
                mComminityName = manageCommunity.getCommunity().getName();
                tvCommunityName.setText(mComminityName);
            }

        } else if (mType == 1) {
            tvManager.setVisibility(View.GONE);
            rlResidentHead.setVisibility(View.VISIBLE);

            llManagerCenter.setVisibility(View.GONE);
            llResidentCenter.setVisibility(View.VISIBLE);

            rlManagerBottom.setVisibility(View.GONE);
            rlResidentBottom.setVisibility(View.VISIBLE);

            tvCallEmergency.setVisibility(View.VISIBLE);

            Gson gson = new Gson();
            ResidentHouse residentHouse = gson.fromJson(communityDataStr, ResidentHouse.class);

            if (residentHouse != null) {
                if (residentHouse.getCommunity() != null) {
                    mCommunityCityStr = residentHouse.getCommunity().getCity();
                }
                // The result arrives in obtainHouseHoldBack, which fills the health status and the
                // isolation and closed-city notices.
                mPresenter.obtainHouseHold(residentHouse.getId());

                // Concatenation turns the id into the string that resident pages receive as an
                // extra.
                mHouseId = "" + residentHouse.getHouse_id();

                if (residentHouse.getCommunity() != null && residentHouse.getHouse() != null) {
                    // Joins community name, building and house number with no separator; for
                    // example "A", "3" and "101" give "A3101".
                    String houseName = residentHouse.getCommunity().getName() + residentHouse.getHouse().getBuilding() + residentHouse.getHouse().getHouse();
                    tvCommunityName.setText(houseName);
                }
            }

            UserInfo userInfo = App.userInfo;
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                // "" + avatar turns a null avatar into a string; if the load fails, the default
                // avatar set by error() is shown.
                Glide.with(this)
                        .load("" + avatar)
                        .error(R.mipmap.me_per_avatar_default)
                        .placeholder(R.mipmap.me_per_avatar_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(roundImageViewResident);
            }
        } else if (mType == 3) {
            // Type 3 has no layout on this screen, so it closes.
            finish();
        }
    }

    @OnClick({R.id.llForbid, R.id.llIsolation, R.id.tvEmployee, R.id.tvSupervise, R.id.tvCommunityName, R.id.tvResident, R.id.tvDemand, R.id.tvHealth,
            R.id.rlManagerScanQRCode, R.id.tvEpidemicMore, R.id.tvCallEmergency, R.id.tvResidentManage, R.id.tvResidentPersonal, R.id.tvResidentHelath,
            R.id.tvResidentSupervise, R.id.rlResidentHead, R.id.rlResidentScan, R.id.rlResidentShowQRCode, R.id.rlEpidemicMapNear, R.id.rlManagerVisitors,
            R.id.rlMessage, R.id.tvResidentMap})
    public void onViewOnClick(View view) {
        // One handler serves every view bound in @OnClick; ids that belong to the hidden layout
        // cannot be tapped.
        switch (view.getId()) {
            case R.id.rlMessage:
                // Clearing the saved flag keeps the dot hidden the next time refreshCommunity
                // runs.
                SPUtils.instance().setBooleanValue("is_new_message", false);
                imgRedDot.setVisibility(View.INVISIBLE);
                startActivity(new Intent(this, MessageInvitedAct.class));
                break;
            case R.id.rlManagerVisitors:
                startActivity(new Intent(this, VisitorCheckAct.class));
                break;
            case R.id.tvResidentMap:
                startActivity(new Intent(this, ResidentTraceAct.class));
                break;
            case R.id.rlEpidemicMapNear:
                startActivity(new Intent(this, EpidemicMapNearAct.class));
                break;
            case R.id.rlResidentHead:
                // Started for a result so that changes made on the personal page come back through
                // REQUEST_CODE_HOME and reload the community.
                startActivityForResult(new Intent(this, CommunityPersonalAct.class), REQUEST_CODE_HOME);
                break;
            case R.id.rlResidentScan:
                scanQRCode();
                break;
            case R.id.rlResidentShowQRCode:
                startActivity(new Intent(this, ResidentInformationAct.class));
                break;
            case R.id.tvResidentManage:
                // This extra and the next three use mHouseId, which is "" until a resident
                // community has been loaded.
                Intent intentPerson = new Intent(this, PersonManageAct.class);
                intentPerson.putExtra("house_id", mHouseId);
                startActivity(intentPerson);
                break;
            case R.id.tvResidentPersonal:
                // The demand page receives the house id under the key "resident_id".
                Intent intentDemand = new Intent(this, ResidentDemandAct.class);
                intentDemand.putExtra("resident_id", mHouseId);
                startActivity(intentDemand);
                break;
            case R.id.tvResidentHelath:
                Intent intentReport = new Intent(this, HealthReportAct.class);
                intentReport.putExtra("house_id", mHouseId);
                startActivity(intentReport);
                break;
            case R.id.tvResidentSupervise:
                Intent intentSupervise = new Intent(this, ResidentSuperviseAct.class);
                intentSupervise.putExtra("house_id", mHouseId);
                startActivity(intentSupervise);
                break;
            case R.id.tvCallEmergency:
                showEmergencyCallDialog();
                break;
            case R.id.tvEpidemicMore:
                startActivity(new Intent(this, EpidemicDataAct.class));
                break;
            case R.id.rlManagerScanQRCode:
                scanQRCode();
                break;
            case R.id.tvHealth:
                startActivity(new Intent(this, HealthManageAct.class));
                break;
            case R.id.tvDemand:
                startActivity(new Intent(this, DemandManageAct.class));
                break;
            case R.id.tvResident:
                Intent intentRoomsManage = new Intent(this, RoomsManageAct.class);
                intentRoomsManage.putExtra("community_name", "" + mComminityName);
                startActivity(intentRoomsManage);
                break;
            case R.id.tvCommunityName:
                startActivity(new Intent(this, CommunityListAct.class));
                break;
            case R.id.tvSupervise:
                startActivity(new Intent(this, SuperviseManageAct.class));
                break;
            case R.id.tvEmployee:
                startActivity(new Intent(this, EmployeesManageAct.class));
                break;

            case R.id.llIsolation:
                // Shows the full isolation text in a dialog; the tap does nothing until the
                // household has been loaded.
                if (mHouseHold != null && mHouseHold.getQuarantine() != null) {
                    showTipDialog(mHouseHold.getQuarantine().getContent());
                }
                break;
            case R.id.llForbid:
                // Shows the full closed-city text in a dialog, with the same household guard as
                // the isolation notice.
                if (mHouseHold != null && mHouseHold.getClosed_city() != null) {
                    showTipDialog(mHouseHold.getClosed_city().getContent());
                }
                break;
        }
    }

    /**
     * Builds a modal dialog that cannot be cancelled, so only its single button closes it.
     */
    private void showTipDialog(String content) {
        IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder().setMsg(content).
                setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).show();
    }

    /**
     * Latest household from obtainHouseHoldBack. It is null until loaded, and addEmergencyBack
     * replaces its contact after an add.
     */
    private HouseHold mHouseHold;

    /**
     * 展示紧急联系人
     */
    private void showEmergencyCallDialog() {

        // The contact stays null when the household has not loaded or has no contact; the dialog
        // receives that null.
        HouseHold.Contact contact = null;
        if (mHouseHold != null) {
            contact = mHouseHold.getContact();
        }

        // The listener is attached only when the dialog is first created, after its first
        // showDialog call. Later taps only re-show the dialog with the current contact.
        if (mOBCallEmergencyDialog == null) {
            mOBCallEmergencyDialog = new OBCallEmergencyDialog(this);
            mOBCallEmergencyDialog.showDialog(contact);
            mOBCallEmergencyDialog.setOnCallEmergencyListener(new OBCallEmergencyDialog.OnCallEmergencyListener() {
                @Override
                public void onCall(HouseHold.Contact contact, Dialog dialog) {
                    // A null contact means there is no number to call, so the tap is ignored.
                    if (contact != null) {
                        CommonUtils.callPhone(ManagerHomeAct.this, "" + contact.getPhone());
                    }
                }

                // onAdd and onModify open the same form with type 1 or 2, which selects the
                // presenter call in showAddRDialog.
                @Override
                public void onAdd(Dialog dialog) {
                    //紧急联系人添加
                    showAddRDialog(1);
                }

                @Override
                public void onModify(HouseHold.Contact contact, Dialog dialog) {
                    //紧急联系人修改
                    showAddRDialog(2);
                }
            });
        } else {
            mOBCallEmergencyDialog.showDialog(contact);
        }
    }

    /**
     * 紧急联系人的添加或修改
     */
    private void showAddRDialog(final int type) {
        // A new form dialog for each request. Type 1 adds a contact and type 2 modifies one.
        final OBAddEmergencyCallDialog addEmergencyCallDialog = new OBAddEmergencyCallDialog(this);
        addEmergencyCallDialog.showDialog(type);
        addEmergencyCallDialog.setOnContactAddListener(new OBAddEmergencyCallDialog.OnContactAddListener() {
            @Override
            public void onSure(String name, String phone) {
                AddEmergencyRequest addEmergencyRequest = new AddEmergencyRequest();
                addEmergencyRequest.setName(name);
                addEmergencyRequest.setPhone(phone);
                // Any type other than 1 or 2 builds the request but sends nothing. The add result
                // comes back through addEmergencyBack.
                if (type == 1) {
                    mPresenter.addEmergencyCall(addEmergencyRequest);
                } else if (type == 2) {
                    mPresenter.modifyEmergencyCall(addEmergencyRequest);
                }
            }
        });
    }

    /**
     * 扫描二维码
     */
    private void scanQRCode() {
        // The camera permission is required before the scanner is started.
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent(ManagerHomeAct.this, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                // The scanner returns the decoded text as the "codedContent" extra, which
                // onActivityResult reads.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void deny() {
                // On denial the app's system settings page is opened so the camera permission can
                // be granted there by hand.
                Uri uri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void neverAskAgain() {

            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_manager_home;
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

        // The checked tab gets a cleared background (color 0) and the other tab gets the tint. The
        // matching national or city panel is shown and the other is hidden.
        rgOutBreak.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbNational) {
                    rbRegion.setBackgroundColor(Color.parseColor("#26659FFF"));
                    rbNational.setBackgroundColor(0);
                    llNationalEpidemic.setVisibility(View.VISIBLE);
                    llCityEpidemic.setVisibility(View.GONE);

                } else if (checkedId == R.id.rbRegion) {
                    rbNational.setBackgroundColor(Color.parseColor("#26659FFF"));
                    rbRegion.setBackgroundColor(0);
                    llNationalEpidemic.setVisibility(View.GONE);
                    llCityEpidemic.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, so the unread message count replaces
        // whatever the saved flag decided in refreshCommunity.
        int nim = NIMClient.getService(MsgService.class).getTotalUnreadCount();

        if (nim > 0) {
            imgRedDot.setVisibility(View.VISIBLE);
        } else {
            imgRedDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan with returned data is routed; a cancelled scan is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                CheckQRCode(content);
            }
        } else if (requestCode == REQUEST_CODE_HOME && resultCode == CommunityPersonalAct.RESULT_CODE_MODIFY) {
            // The personal page reported a modification, so the identity, layout and community are
            // reloaded.
            refreshCommunity();
        }
    }

    /**
     * Routes scanned text by prefix. Managers accept "house_" and "store_" codes, residents accept
     * only "store_", and other mType values do nothing. For example, "house_42" opens
     * ManageScanResultAct with resident_id "42".
     */
    private void CheckQRCode(String content) {

        if (mType == 2) {
            if (!TextUtils.isEmpty(content) && content.startsWith("house_")) {
                content = content.replace("house_", "");
                Intent intentManageScanResult = new Intent(this, ManageScanResultAct.class);
                intentManageScanResult.putExtra("resident_id", content);
                intentManageScanResult.putExtra("community_name", "" + mComminityName);
                startActivity(intentManageScanResult);
            } else if (!TextUtils.isEmpty(content) && content.startsWith("store_")) {
                content = content.replace("store_", "");
                Intent intentResidentScanResult = new Intent(this, StoreScanResultAct.class);
                intentResidentScanResult.putExtra("store_id", content);
                startActivity(intentResidentScanResult);
            } else {
                Toast.show("二维码不能识别，请查证");
            }

        } else if (mType == 1) {
            if (!TextUtils.isEmpty(content) && content.startsWith("store_")) {
                content = content.replace("store_", "");
                Intent intentResidentScanResult = new Intent(this, StoreScanResultAct.class);
                intentResidentScanResult.putExtra("store_id", content);
                startActivity(intentResidentScanResult);
            } else {
                // Residents get a store-specific message because house codes are not accepted in
                // this mode.
                Toast.show("不是店铺二维码，请查证");
            }
        }
    }

    @Subscribe
    public void onCommunityChange(RefreshCommunityEvent refreshCommunityEvent) {
        refreshCommunity();
    }

    @Override
    public void obtainEpidemicBack(Epidemic epidemic) {

    }

    @Override
    public void obtainHouseHoldBack(HouseHold houseHold) {
        if (houseHold != null) {
            mHouseHold = houseHold;
            // An is_symptom value of 1 shows the symptomatic status; any other value shows
            // healthy.
            if (houseHold.getIs_symptom() == 1) {
                tvResidentHealthStatus.setText("有症状");
            } else {
                tvResidentHealthStatus.setText("健康");
            }

            // Notices are hidden when absent. The isolation text is prefixed with "" so null
            // content shows as "null", while the closed-city text is set directly.
            if (houseHold.getQuarantine() != null) {
                llIsolation.setVisibility(View.VISIBLE);
                tvIsolation.setText("" + houseHold.getQuarantine().getContent());
            } else {
                llIsolation.setVisibility(View.GONE);
            }

            if (houseHold.getClosed_city() != null) {
                llForbid.setVisibility(View.VISIBLE);
                tvForbid.setText(houseHold.getClosed_city().getContent());
            } else {
                llForbid.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 全国及城市疫情
     *
     * @param homeEpidemic
     */
    @Override
    public void obtainHomeEpidemicBack(HomeEpidemic homeEpidemic) {

        // The response has three parts, each checked for null on its own: national totals,
        // day-over-day changes, and the city block.
        if (homeEpidemic != null) {

            HomeEpidemic.TotalBean totalBean = homeEpidemic.getTotal();
            if (totalBean != null) {
                tvAll.setText("" + totalBean.getConfirm());
                tvDoubt.setText("" + totalBean.getSuspect());
                tvDead.setText("" + totalBean.getDead());
                tvCure.setText("" + totalBean.getHeal());
            }

            HomeEpidemic.AddBean addBean = homeEpidemic.getAdd();
            if (addBean != null) {

                // Non-negative changes get an explicit "+" and negatives already carry "-". For
                // example, 5 gives "+5", 0 gives "+0" and -3 gives "-3".
                if (addBean.getConfirm() >= 0) {
                    tvAllAdd.setText("较昨日+" + addBean.getConfirm());
                } else {
                    tvAllAdd.setText("较昨日" + addBean.getConfirm());
                }

                if (addBean.getSuspect() >= 0) {
                    tvDoubtAdd.setText("较昨日+" + addBean.getSuspect());
                } else {
                    tvDoubtAdd.setText("较昨日" + addBean.getSuspect());
                }

                if (addBean.getDead() >= 0) {
                    tvDeadAdd.setText("较昨日+" + addBean.getDead());
                } else {
                    tvDeadAdd.setText("较昨日" + addBean.getDead());
                }

                if (addBean.getHeal() >= 0) {
                    tvCureAdd.setText("较昨日+" + addBean.getHeal());
                } else {
                    tvCureAdd.setText("较昨日" + addBean.getHeal());
                }
            }

            HomeEpidemic.CityBean cityBean = homeEpidemic.getCity();

            // The city panel and the region tab label are updated only when the city and its
            // totals are both present.
            if (cityBean != null && cityBean.getTotal() != null) {

                rbRegion.setText(cityBean.getName() + "疫情实时数据");
                tvCityAll.setText("" + cityBean.getTotal().getConfirm());
                tvCityCure.setText("" + cityBean.getTotal().getHeal());
                tvCityDead.setText("" + cityBean.getTotal().getDead());
            }
        }
    }

    /**
     * 紧急联系人添加
     *
     * @param emergencyCall
     */
    @Override
    public void addEmergencyBack(EmergencyCall emergencyCall) {
        // The dialog already exists because the add form is opened from it. The new contact is
        // shown there and stored in mHouseHold so the next opening shows it too.
        if (emergencyCall != null) {

            HouseHold.Contact contact = new HouseHold.Contact();

            contact.setName(emergencyCall.getName());
            contact.setPhone(emergencyCall.getPhone());

            mOBCallEmergencyDialog.showDialog(contact);

            if (mHouseHold != null) {
                mHouseHold.setContact(contact);
            }
        }
    }

    @Override
    public void obBaiduTraceEntityNameBack(BaiduTraceEntity entity) {
        if (entity != null) {

            // The trace entity name is kept globally whatever the trace flag says; the flag
            // controls the map entry and the gathering of the track.
            App.instance.setEntityName(entity.getBdtrace_id());

            // When the trace flag is off, the map entry is hidden and no trace is started.
            if (entity.isOpenTrace()) {
                tvResidentMap.setVisibility(View.VISIBLE);
                App.instance.startTrace(entity.getBdtrace_id());
            } else {
                tvResidentMap.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAppUpdateDialog(AppLatestVersion latestVersion) {
        // A new update dialog is built for each call with the latest version info.
        OBAppUpdateDialog obAppUpdateDialog = new OBAppUpdateDialog(this);
        obAppUpdateDialog.showOBInvitedDialog(latestVersion);
    }

    private void locationNear() {
        // A new client is made on each call. The once-location option stops it after one fix, and
        // address info is requested so the fix carries a city.
        LocationClient mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息
        option.setOnceLocation(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new MyLocationListener());  //注册监听函数
        mLocationClient.start();
    }

    /**
     * Written by MyLocationListener and read by the delayed epidemic runnable; null until a fix
     * arrives.
     */
    private String mCityStr;

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // The city can be null when no address was resolved; the delayed runnable then falls
            // back to the community city.
            String city = location.getCity();
            mCityStr = city;
        }
    }

    @Subscribe
    public void onEventLoginChange(LoginState state) {
        // A logged-out state closes this screen; a logged-in state changes nothing.
        if (!state.isLogin()) {
            finish();
        }
    }

}
