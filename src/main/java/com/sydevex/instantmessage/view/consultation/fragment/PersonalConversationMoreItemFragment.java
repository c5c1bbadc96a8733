/*
 * Shows a paged strip of service shortcuts, backed by a ViewPager and a row of page-indicator
 * dots. onCreateView inflates the layout and registers this fragment as the page listener.
 * initData must be called afterwards with the services list. It builds one ServeItemFragment page
 * for up to four services, or two pages plus two dots for more than four. onPageSelected moves the
 * enabled state from the previous dot to the current one and records that position in
 * previousPointPosition.
 */
package com.sydevex.instantmessage.view.consultation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.instantmessage.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalConversationMoreItemFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private LinearLayout llPointGroup;
    private ServeItemFragment serveItemFragment;
    private ServeItemTwoFragment serveItemTwoFragment;
    private ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService;
    /**
     * Pages handed to the adapter; initData rebuilds this list on each call, and the adapter reads
     * it live through getItem and getCount.
     */
    private List<Fragment> list;
    // 记录上一个小圆点
    private int previousPointPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mPersonalsignservedoctorsView = inflater.inflate(R.layout.fragment_personal_conversation_more, null);
        mViewPager = (ViewPager) mPersonalsignservedoctorsView.findViewById(R.id.viewpager);
        llPointGroup = (LinearLayout) mPersonalsignservedoctorsView.findViewById(R.id.ll_point_group);
        mViewPager.setOnPageChangeListener(this);
        return mPersonalsignservedoctorsView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Precondition: onCreateView has already run, since llPointGroup and mViewPager are used here.
     * Removing the old dots first keeps repeated calls from stacking extra indicators.
     */
    public void initData(ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService) {
        list = new ArrayList<Fragment>();
        this.mService = mService;
        llPointGroup.removeAllViews();

        // The threshold of 4 matches the first page, which shows at most four services after its
        // two photo cells. For example, 6 services give two pages, and the second page shows the
        // last 2. A null or short list falls to the else branch and gives a single page.
        if (null != this.mService && this.mService.size() > 4) {
            serveItemFragment = new ServeItemFragment(this.mService);
            serveItemTwoFragment = new ServeItemTwoFragment(this.mService);
            list.add(serveItemFragment);
            list.add(serveItemTwoFragment);
            for (int i = 0; i < 2; i++) {
                View point = new View(getActivity());
                // Sizes are in pixels; each dot starts disabled, so point_bg can draw the
                // unselected state until a page enables it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                params.leftMargin = 10;// 设置点点点view的左边距
                point.setLayoutParams(params);// 设置给小白点
                point.setBackgroundResource(R.drawable.point_bg);// 设置给小白点颜色
                point.setEnabled(false);

                llPointGroup.addView(point);// 添加view
            }
            // 默认显示第一页
            llPointGroup.getChildAt(0).setEnabled(true);
        } else {
            // No dots are added on this branch, so llPointGroup stays empty when there is only one
            // page.
            ServeItemFragment fragment = new ServeItemFragment(this.mService);
            list.add(fragment);
        }
        // Built only after list is filled; setting a new adapter replaces the pages from any
        // earlier initData call.
        PersonalConversationMoreItemAdapter adapter = new PersonalConversationMoreItemAdapter(this);
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // When there is a single page, no dots exist, getChildAt returns null and setEnabled
        // throws; the catch absorbs that.
        try {
            // 把上个点设为false
            llPointGroup.getChildAt(previousPointPosition).setEnabled(false);
            // 把当前页的点设为true
            llPointGroup.getChildAt(position).setEnabled(true);
            previousPointPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PersonalConversationMoreItemAdapter extends FragmentPagerAdapter {

        /**
         * Uses the child fragment manager, so the page fragments are nested inside this fragment.
         */
        public PersonalConversationMoreItemAdapter(Fragment fragment) {
            super(fragment.getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
