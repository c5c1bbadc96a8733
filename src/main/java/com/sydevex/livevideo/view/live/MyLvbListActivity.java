/*
 * Creates MyLvbListFragment once and places it in ll_content, below a title bar that uses this
 * activity as its view model. When the push screen opened with REQUEST_CODE_PUSH finishes with
 * RESULT_OK, the Video in its EXTRA_VIDEO extra goes to that fragment, which updates the matching
 * row. The title bar reads its texts from centerText, rightText and rightText2 and sends its
 * clicks to onLeftClick and onRightClick.
 */
package com.sydevex.livevideo.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityMyLvbListBinding;
import com.sydevex.livevideo.view.live.fragment.MyLvbListFragment;

/**
 * 功    能：我的直播（我发起的直播历史）
 * 描    述：列表在 MyLvbListFragment 中；从列表开播（LiveImPushActivity，请求码 90）返回后，
 * 用开播页带回的直播刷新被点击的那一行的状态。
 */
public class MyLvbListActivity extends BaseActivity implements ITitleLayoutNew {

    /**
     * MyLvbListFragment 打开开播页用的请求码
     */
    public static final int REQUEST_CODE_PUSH = 90;

    private ActivityMyLvbListBinding binding;
    private MyLvbListFragment mFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated before anything else uses binding. setTitleViewModel(this) makes
        // the title bar call back into the ITitleLayoutNew methods below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_lvb_list);
        binding.setTitleViewModel(this);

        // The fragment is kept in a field so that onActivityResult can forward the returned video
        // to this same instance.
        mFragment = MyLvbListFragment.newInstance();
        addFragment(mFragment, R.id.ll_content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when all three checks pass. Any other request code, a cancelled
        // push, or a result without an intent is ignored.
        if (requestCode == REQUEST_CODE_PUSH && resultCode == RESULT_OK && data != null) {
            // getSerializableExtra returns null when the push screen set no EXTRA_VIDEO, and the
            // null case is skipped below.
            Video video = (Video) data.getSerializableExtra(LiveImPushActivity.EXTRA_VIDEO);
            if (video != null && mFragment != null) {
                mFragment.refreshVideoState(video);
            }
        }
    }

    @Override
    public String centerText() {
        return "我的直播";
    }

    @Override
    public String rightText() {
        // Both right-side texts are null and onRightClick below is empty, so nothing on the right
        // of the title bar does anything.
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        // The back arrow in the title bar closes this screen without setting a result of its own.
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "我的直播";
    }
}
