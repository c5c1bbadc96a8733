/*
 * Shows one sport's title and distance and starts either a tracking session or a track list from
 * it. newInstance stores the sport type and distance as arguments; onCreate reads them, and
 * onViewCreated puts them on the views that initView bound. Tapping the go view asks for location
 * permission, checks that GPS is on, plays a full-screen circular reveal and then launches the
 * "/sport/sport_path" route with the sport type. Tapping the title or distance launches
 * "/sport/track_list" instead. Each path turns off the tapped views' clickability and turns it
 * back on later.
 */
package com.sydevex.sport.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.databinding.FragmentHealthSportBinding;
import com.sydevex.sport.view.common.CircularAnim;

import java.util.List;

public class HealthSportFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentHealthSportBinding binding;
    /**
     * Holds the ARG_PARAM1 value. "1", "2" and "3" choose the title text, and the value is passed
     * to both launched routes.
     */
    private String mSportType;
    /**
     * Holds the ARG_PARAM2 text. It is shown in the distance view only when it is non-empty.
     */
    private String mDistance;

    private TextView tvGo, tvRunDistance, tvTitle;
    /**
     * Cached in onCreate and used for the permission request, the GPS check, the dialog and the
     * animation.
     */
    private Activity mActivity;

    public HealthSportFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HealthSportFragment.
     */
    public static HealthSportFragment newInstance(String param1, String param2) {
        HealthSportFragment fragment = new HealthSportFragment();
        Bundle args = new Bundle();
        // Values are put in the arguments bundle rather than in fields, so a fragment the
        // framework recreates still gets them back in onCreate.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // A fragment built with the empty constructor has no arguments, so both fields stay null.
        if (getArguments() != null) {
            mSportType = getArguments().getString(ARG_PARAM1);
            mDistance = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_sport, container, false);
        // Must run after binding is assigned, because onViewCreated then uses the views it caches.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        tvRunDistance = binding.tvRunDistance;
        tvTitle = binding.tvTitle;
        tvGo = binding.tvGo;
        tvGo.setOnClickListener(this);
        tvRunDistance.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRunDistance.setTypeface(mTypeFace);
        tvGo.setTypeface(mTypeFace);
        // A null or empty distance leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mDistance)) {
            tvRunDistance.setText(mDistance);
        }
        // A value other than "1", "2" or "3" leaves the title text unchanged.
        switch (mSportType) {
            case "1":
                tvTitle.setText(getString(R.string.walk_sport_km));
                break;
            case "2":
                tvTitle.setText(getString(R.string.run_sport_km));
                break;
            case "3":
                tvTitle.setText(getString(R.string.bike_sport_km));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from the permission callback to choose between the GPS dialog and the launch.
     */
    public boolean isOpenGPS() {
        return AppUtil.isGpsEnable(mActivity);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.tv_go) {
            // Stops repeated taps while the permission request, dialog or animation is pending.
            // Each callback below makes it clickable again.
            tvGo.setClickable(false);

            PermissionUtils.getLocationPermission(mActivity, new PermissionListener() {
                @Override
                public void onGranted(List<String> permissions, boolean isAlways) {// 	权限允许的回调
                    // With GPS off, only the dialog is shown. The method returns without animating
                    // or launching, so the user must tap again.
                    if (!isOpenGPS()){
                        DialogueUtil.showYesOrNoDialog(mActivity, "提示", getString(R.string.need_location, ArchitectureApplication.getAppNameSimple()), new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(android.app.AlertDialog dialog) {
                                dialog.dismiss();
                                if (tvGo != null)
                                    tvGo.setClickable(true);
                            }

                            @Override
                            public void onDialogCancelListener(android.app.AlertDialog dialog) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Opens the system location settings screen with request code 100.
                                startActivityForResult(intent, 100);
                                dialog.dismiss();
                                if (tvGo != null)
                                    tvGo.setClickable(true);
                            }
                        });
                        return;
                    }
                    // The reveal grows from the tapped view to fill the activity with
                    // shape_sport_bg. The route is launched only once the animation ends.
                    CircularAnim.fullActivity(mActivity, view)
                            .colorOrImageRes(R.drawable.shape_sport_bg)
                            .go(new CircularAnim.OnAnimationEndListener() {

                                @Override
                                public void onAnimationEnd() {
                                    RTCModuleTool.launchNormal(getContext(), "/sport/sport_path", mSportType);
                                    if (tvGo != null)
                                        tvGo.setClickable(true);
                                }
                            });
                }

                @Override
                public void onDenied(List<String> permissions, boolean isAlways) {// 	权限拒绝的回调
                    // A denial shows a toast and makes the go view clickable again, so the request
                    // can be retried.
                    ToastUtil.showToast("授权失败");
                    if (tvGo != null)
                        tvGo.setClickable(true);
                }
            });

        } else if (view.getId() == R.id.tv_run_distance || view.getId() == R.id.tv_title) {
            // Both views are turned off so that a second tap cannot launch the list twice.
            // onResume turns them back on.
            tvTitle.setClickable(false);
            tvRunDistance.setClickable(false);
            RTCModuleTool.launchNormal(getContext(), "/sport/track_list", mSportType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment comes back to the foreground, including its first display.
        // By then onCreateView has already bound these views.
        tvTitle.setClickable(true);
        tvRunDistance.setClickable(true);
    }

}
