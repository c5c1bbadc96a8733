/*
 * Builds the home screen's privilege section and picks one of three layouts by the app name that
 * ArchitectureApplication reports. Each builder first works out the height of the "my" grid from
 * the item count and stores it in ArchitectureApplication.heightMy. Two app names get a single
 * child fragment placed into the inflated container. Every other name gets a two-page ViewPager
 * with dot indicators. There, one page listener moves the highlighted dot, and a second listener
 * blends the pager height between heightMy and ArchitectureApplication.heightList while the user
 * swipes.
 */
package com.sydevex.application.view.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ClickCallBack;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.other.view.apps.MainPrivilegeFragment;
import com.sydevex.other.view.apps.PrivilegeListFragment;

public class ModelManagerPrivilege {
    /**
     * Returns an unattached view, because it is inflated with a null parent; the caller must add
     * it to a hierarchy. The switch compares the exact app-name string, so any other name,
     * including a small spelling difference, falls through to the ViewPager layout.
     */
    public static View initPrivilegeModel(Fragment fragment, LayoutInflater inflater, int size, ClickCallBack clickCallBack) {

        switch (ArchitectureApplication.getAppName()){
            case "39号驿站":
                return redWallInitPrivilegeModel(fragment,inflater,size,clickCallBack);
            case "丰警e站":
                return fengjingyizhanAppInitPrivilegeModel(fragment,inflater,size,clickCallBack);
            default:
                return otherInitPrivilegeModel(fragment,inflater,size,clickCallBack);
        }
    }

    private static View redWallInitPrivilegeModel(Fragment fragment, LayoutInflater inflater, int size, ClickCallBack clickCallBack) {
        int marginDfault = DensityUtil.dip2px(fragment.getContext(), 10);
        int itemHeight = DensityUtil.dip2px(fragment.getContext(), 62);
        // Four items fit in a row. For example, size 5 gives ceil(1.25) = 2 rows, so the height is
        // 3 gaps of 10dp plus 2 rows of 62dp, which is 154dp converted to pixels. A size of 0
        // gives 0 rows and a height of just one 10dp gap.
        int row = (int) Math.ceil(size / 4f);
        int height = marginDfault * (row + 1) + itemHeight * row;
        // The pager's height listener later reads this shared static as the height of the first
        // page.
        ArchitectureApplication.heightMy = height;
        View view = inflater.inflate(R.layout.layout_home_privilege_fragment, null);
        final MainPrivilegeFragment myself = MainPrivilegeFragment.newInstance(clickCallBack);
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Fills the R.id.myfragment container inside the freshly inflated view. The commit runs
        // asynchronously, so the container has to be attached before the fragment manager carries
        // out the transaction.
        fragmentManager.beginTransaction().replace(R.id.myfragment,myself, null).setReorderingAllowed(true).addToBackStack("name").commit();
        return view;
    }

    private static View fengjingyizhanAppInitPrivilegeModel(Fragment fragment, LayoutInflater inflater, int size, ClickCallBack clickCallBack) {
        int marginDfault = DensityUtil.dip2px(fragment.getContext(), 10);
        int itemHeight = DensityUtil.dip2px(fragment.getContext(), 62);
        int row = (int) Math.ceil(size / 4f);
        int height = marginDfault * (row + 1) + itemHeight * row;
        ArchitectureApplication.heightMy = height;
        View view = inflater.inflate(R.layout.layout_home_privilege_fragment, null);
        // Same height bookkeeping and container swap as the builder above, but it shows only the
        // list fragment and ignores clickCallBack.
        final PrivilegeListFragment list = PrivilegeListFragment.newInstance();
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.myfragment,list, null).setReorderingAllowed(true).addToBackStack("name").commit();
        return view;
    }

    private static View otherInitPrivilegeModel(Fragment fragment, LayoutInflater inflater, int size, ClickCallBack clickCallBack) {
        int marginDfault = DensityUtil.dip2px(fragment.getContext(), 10);
        int itemHeight = DensityUtil.dip2px(fragment.getContext(), 62);
        int row = (int) Math.ceil(size / 4f);
        int height = marginDfault * (row + 1) + itemHeight * row;
        ArchitectureApplication.heightMy = height;
        View view = inflater.inflate(R.layout.layout_home_privilege_viewpager, null);
        ViewPager vp = view.findViewById(R.id.vp);
        LinearLayout llDots = view.findViewById(R.id.ll_special_dots);
        // Creates exactly two dots to match the two pages added to the adapter below. The
        // onPageSelected listener also loops over a hard-coded 2.
        initSpecialDots(fragment.getContext(), 2, llDots);
        iniViewPager(fragment,vp, llDots);
        final ViewPagerStateAdapter stateAdapter = new ViewPagerStateAdapter(fragment.getChildFragmentManager());
        vp.setAdapter(stateAdapter);
        stateAdapter.addFrag(MainPrivilegeFragment.newInstance(clickCallBack), "我的应用");
        stateAdapter.addFrag(PrivilegeListFragment.newInstance(),"应用列表");
        stateAdapter.notifyDataSetChanged();
        // Jumps to page 1 and, after 200 ms on the main thread, back to page 0. Both moves fire
        // the page-change listeners, so the dots and the blended height are recalculated on that
        // round trip.
        vp.setCurrentItem(1);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                vp.setCurrentItem(0);
            }
        }, 200);
        return view;
    }

    private static void iniViewPager(Fragment fragment,ViewPager vp, LinearLayout llDots) {

        // Resets both dots to "off" and then turns on the dot at the selected position. Any
        // failure, such as a missing child or a non-ImageView child, is caught and only logged.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                try {
                    for (int i = 0; i < 2; i++) {
                        ((ImageView) llDots.getChildAt(i)).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(),
                                R.drawable.shape_special_dot_off, null));
                    }
                    ((ImageView) llDots.getChildAt(position)).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(),
                            R.drawable.shape_special_dot_on, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the pager's height on every scroll frame. The pager's parent must be a
        // LinearLayout, because its layout params are cast to that type.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                int heightMy = ArchitectureApplication.heightMy;
                int heightList = ArchitectureApplication.heightList;
                // Until both page heights are known, the pager keeps whatever height it already
                // has.
                if (heightMy == 0 || heightList == 0) {
                    return;
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vp.getLayoutParams();
                if (position == 0) {
                    // Swiping from page 0 goes from heightMy to heightList. For example, with
                    // heightMy 300, heightList 500 and offset 0.5, the height is 300 + 200 × 0.5 =
                    // 400.
                    lp.height = (int) (heightMy + (heightList - heightMy) * positionOffset);
                } else {
                    // Position 1 is the last page, so any nonzero offset here comes from going
                    // back toward page 0. The formula then shrinks the height from heightList
                    // toward heightMy.
                    lp.height = (int) (heightList - (heightList - heightMy) * positionOffset);
                }
                vp.setLayoutParams(lp);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Always clears the old dots first. A count of 0 or 1 hides the strip instead of drawing a
     * lone dot.
     */
    private static void initSpecialDots(Context context, int size,LinearLayout llDots) {

        llDots.removeAllViews();
        if(size <= 1){
            llDots.setVisibility(View.GONE);
            return;
        }else{
            llDots.setVisibility(View.VISIBLE);
        }

        // Every dot is 8dp wide and 3dp tall, and all dots share this single params object.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3));
        fillDot(context,llDots, layoutParams, size, R.drawable.shape_special_dot_on, R.drawable.shape_special_dot_off);
    }

    /**
     * Adds size ImageViews in order, with the first one showing onRes and the rest showing offRes.
     * This matches a pager that starts on page 0.
     */
    private static void fillDot(Context context,LinearLayout llDots, LinearLayout.LayoutParams layoutParams, int size, int onRes, int offRes) {

        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == 0) {
                iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        onRes, null));
            } else {
                iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        offRes, null));
            }
            llDots.addView(iv);
            llDots.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }


}
