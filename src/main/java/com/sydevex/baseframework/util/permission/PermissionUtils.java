/*
 * Shared state is a static map from request code to listener. requestPermissions stores the
 * listener under a fresh code, the RequestFragment it adds carries that code into the system
 * request, and dispatchResult takes the listener out by the same code when the result arrives.
 * Codes only increase, so overlapping requests each keep their own listener and fragment. For one
 * request both onGranted and onDenied can fire, with onGranted first.
 */
package com.sydevex.baseframework.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请。已全部授予时直接回调onGranted；否则在Activity上挂一个无界面的Fragment发起申请，
 * 结果中有授予的回调onGranted，有拒绝的回调onDenied。传入的不是Activity时用当前显示的Activity申请。
 */
public class PermissionUtils {
    /**
     * Suffixed with the request code so that each pending request gets its own fragment tag.
     */
    private static final String FRAGMENT_TAG = "PermissionUtils.RequestFragment";
    /**
     * Guarded by synchronising on itself, together with nextRequestCode; an entry is removed when
     * its result is dispatched.
     */
    private static final SparseArray<PermissionListener> listeners = new SparseArray<>();
    private static int nextRequestCode = 1;

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否全部已授予
     */
    public static boolean checkMorePermissions(Context context, String[] permissions) {
        // An empty array counts as all granted.
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void getCallPhonePermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.CALL_PHONE);
    }

    public static void getCameraPermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.CAMERA);
    }

    public static void getCameraAndRecordAudioPermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public static void getRecordAudioPermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.RECORD_AUDIO);
    }

    public static void getLocationPermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void getPhoneStatePermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.READ_PHONE_STATE);
    }

    public static void getReadContactsPermission(Context context, PermissionListener listener) {
        requestPermissions(context, listener, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 读取相册图片：13以上为READ_MEDIA_IMAGES，以下为读存储
     */
    public static void getReadMediaImages(Context context, PermissionListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(context, listener, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestPermissions(context, listener, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 蓝牙扫描与连接（12以上）
     */
    public static void getBluetoothPermission(Context context, PermissionListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(context, listener, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            requestPermissions(context, listener, Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN);
        }
    }

    /**
     * 通知（13以上）与运动健身（10以上）权限
     */
    public static void getPostNotificationAndActivityRecognitionPermission(Context context, PermissionListener listener) {
        // Below Android 10 neither permission is added, so the array is empty and
        // requestPermissions calls onGranted at once with an empty list and true.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        requestPermissions(context, listener, permissions.toArray(new String[0]));
    }

    /**
     * Works in three steps: return at once if nothing is missing, find an activity that can host
     * the request, then hand off to a RequestFragment. The listener may be null; the system dialog
     * is still shown, but no callback runs.
     */
    public static void requestPermissions(Context context, PermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (listener != null) {
                // Reports the full requested list, not only the ones checked, with isAll true.
                listener.onGranted(new ArrayList<>(Arrays.asList(permissions)), true);
            }
            return;
        }
        // When unwrapping finds no activity, for example from an Application context, this falls
        // back to the activity last recorded by BaseActivity in onCreate or onResume.
        Activity activity = findActivity(context);
        if (activity == null && ArchitectureApplication.curActivity != null) {
            activity = ArchitectureApplication.curActivity.get();
        }
        // Only a FragmentActivity can host the support fragment. Otherwise every missing
        // permission is reported as denied with isAll false, meaning not permanently refused.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // 没有可用于申请的界面
            if (listener != null) {
                listener.onDenied(denied, false);
            }
            return;
        }
        int requestCode;
        synchronized (listeners) {
            requestCode = nextRequestCode++;
            listeners.put(requestCode, listener);
        }
        // The fragment asks for every requested permission, including ones already granted, so the
        // result lists cover the whole request. commitAllowingStateLoss keeps this from throwing
        // after the activity has saved its state.
        RequestFragment fragment = RequestFragment.newInstance(permissions, requestCode);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG + requestCode).commitAllowingStateLoss();
    }

    /**
     * Follows getBaseContext through wrappers, such as a theme wrapper around an activity. Stops
     * at the first Activity, or returns null when the chain ends in a non-wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The listener is read and removed under the lock, so each request code is dispatched once. A
     * second result for the same code, or a null listener, ends here.
     */
    private static void dispatchResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener;
        synchronized (listeners) {
            listener = listeners.get(requestCode);
            listeners.remove(requestCode);
        }
        if (listener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        // If both arrays come back empty, nothing is collected and neither callback fires; a
        // missing grant entry counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // For a denied permission, a false rationale flag is taken as a permanent refusal,
                // and one such permission makes isAll true for the whole denied list. For example,
                // CAMERA granted and RECORD_AUDIO denied with "don't ask again" gives
                // onGranted([CAMERA], false), then onDenied([RECORD_AUDIO], true).
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            listener.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            listener.onDenied(denied, never);
        }
    }

    /**
     * 无界面Fragment：添加后发起申请，收到结果后回调并移除自己
     */
    public static class RequestFragment extends Fragment {
        private static final String KEY_PERMISSIONS = "permissions";
        private static final String KEY_REQUEST_CODE = "requestCode";

        /**
         * The permissions and request code go into the arguments so that they survive the
         * FragmentManager recreating the fragment.
         */
        static RequestFragment newInstance(String[] permissions, int requestCode) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArray(KEY_PERMISSIONS, permissions);
            args.putInt(KEY_REQUEST_CODE, requestCode);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Non-null saved state means the fragment was restored, for example after rotation,
            // and the request was already issued, so it is not sent twice.
            if (savedInstanceState == null && getArguments() != null) {
                requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS),
                        getArguments().getInt(KEY_REQUEST_CODE));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results are dispatched, and the fragment removes itself, only while it is attached
            // to an activity, which the rationale check needs.
            Activity activity = getActivity();
            if (activity != null) {
                dispatchResult(activity, requestCode, permissions, grantResults);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
