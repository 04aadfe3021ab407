/*
 * Resident home screen that sends taps on its tiles to other activities and runs a QR scan.
 * ResidentHomeAct_ViewBinding wires each listed view id to onViewOnClick. That method either
 * starts a destination activity, opens ResidentInformationAct with a resident id, or calls
 * scanQRCode. A scan first asks PermissionManager for camera and storage permissions, then starts
 * the zxing CaptureActivity for a result. onActivityResult matches the same request code and shows
 * the decoded text as a toast; the presenter holds no logic, so nothing is loaded at start.
 */
package com.fenveno.homestay.moudle.outbreak.resident.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.manager.community.CommunityListAct;
import com.fenveno.homestay.moudle.outbreak.resident.demand.ResidentDemandAct;
import com.fenveno.homestay.moudle.outbreak.resident.information.ResidentInformationAct;
import com.fenveno.homestay.moudle.outbreak.resident.report.HealthReportAct;
import com.fenveno.homestay.moudle.outbreak.resident.trace.ResidentTraceAct;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.utils.Toast;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ResidentHomeAct extends BaseActivity<ResidentHomePresenter> implements ResidentHomeView {

    @BindView(R.id.tvCommunityName)
    TextView tvCommunityName;

    @BindView(R.id.tvHealthStatus)
    TextView tvHealthStatus;

    /**
     * Request code passed to startActivityForResult in scanQRCode and checked again in
     * onActivityResult; the two uses must agree or a scan result is ignored.
     */
    private int REQUEST_CODE_SCAN = 111;

    @Override
    protected LifePresenter initPresenter() {
        // BaseActivity receives this presenter, and the activity passes itself in as the
        // ResidentHomeView.
        return new ResidentHomePresenter(this);

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void request() {

    }

    /**
     * Every id here must exist in the layout, because the binding looks each one up as required.
     * tvResidentManage and tvOtherPeople match no case below, so their taps reach default and open
     * nothing.
     */
    @OnClick({R.id.tvCommunityName, R.id.tvPersonal, R.id.tvMap, R.id.tvHelath, R.id.tvResidentManage, R.id.tvOtherPeople, R.id.rlShowQRCode, R.id.rlScan})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommunityName:
                startActivity(new Intent(this, CommunityListAct.class));
                break;
            case R.id.tvPersonal:
                startActivity(new Intent(this, ResidentDemandAct.class));
                break;
            case R.id.tvMap:
                startActivity(new Intent(this, ResidentTraceAct.class));
                break;
            case R.id.tvHelath:
                startActivity(new Intent(this, HealthReportAct.class));
                break;
            case R.id.rlShowQRCode://展示二维码
                Intent intent = new Intent(this, ResidentInformationAct.class);
                // Sender and receiver share the KEY_RESIDENT_ID constant as the extra name, so the
                // key cannot drift between the two screens.
                intent.putExtra(ResidentInformationAct.KEY_RESIDENT_ID, "1111");
                startActivity(intent);
                break;
            case R.id.rlScan://扫码
                scanQRCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initEvent() {
    }

    private void scanQRCode() {
        // The scanner is started only inside granted(), so it never opens without both
        // permissions; deny() shows a toast and neverAskAgain() leaves the screen unchanged.
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent(ResidentHomeAct.this, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);//是否全屏扫描
                // The capture screen reads its settings from the extra named "zxingConfig", so
                // that key must stay as written.
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void deny() {
                toast("拒绝");
            }

            @Override
            public void neverAskAgain() {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: other request codes belong to other callers, and a cancelled
        // scan comes back with a non-OK result and no content.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The decoded text comes back under the "codedContent" extra and is shown
                // unchanged in a toast.
                String result = data.getStringExtra("codedContent");
                Toast.show(result);

            }

        }
    }
}
