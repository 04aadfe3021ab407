/*
 * Checks, in order, coarse location permission, that Bluetooth is on, and, when needGps is set,
 * that the GPS provider is enabled. The first failed check is reported through the optional
 * callback and returns false, so later checks do not run. A true result means all required checks
 * passed.
 */
package key.open.cn.blecontrollor.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public class PermissionDetector {





    /**
     * 检查：位置权限、蓝牙打开、GPS打开（needGps 时）。
     * */
    public static boolean permissionDetect(Context context,boolean needGps, PermissionCallBack callBack){
         if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
             if(callBack!=null){
                 callBack.locationFailed();
             }
             return false;
         }

         if(!BleHelper.isBleOpend()){
             if(callBack!=null){
                 callBack.bleFailed();
             }
             return false;
         }

        if(needGps){
            LocationManager locationManager;
            String contextService = Context.LOCATION_SERVICE;
            locationManager = (LocationManager)context.getSystemService(contextService);
            // A missing LocationManager is treated the same as GPS being off.
            if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if(callBack!=null){
                    callBack.gpsFailed();
                }
                return false;
            }
        }
        return true;

    }

    public interface PermissionCallBack{
        void  locationFailed();
        void  bleFailed() ;
        void gpsFailed();
    }


}
