/*
 * Shows a detail page whose data GasViewModel.getDetail requests in onCreate, plus a scan action
 * in onClick. onOperationSucc fills the name and title from the response. It then shows the detail
 * HTML in a WebView, or, when detail is empty, a text view built from items. In each two-string
 * item, the second string replaces every %s in the first inside an orange font tag. The items are
 * joined with line breaks and rendered through Html.fromHtml.
 */
package com.sydevex.other.view.other;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityGasBinding;
import com.sydevex.other.model.other.GasModel;
import com.sydevex.other.viewmodel.other.GasViewModel;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

public class GasActivity extends BaseActivity
        implements ITitleLayoutNew{
    private GasViewModel viewModel;
    private ActivityGasBinding mBinding;
    private GasModel.GasRspModel.GasRspData mData;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(GasViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gas);
        // The layout binds to both the view model and this activity, which supplies the title
        // texts.
        mBinding.setViewModel(viewModel);
        mBinding.setTitleViewModel(this);
        // The result comes back later through onOperationSucc or onOperationFail.
        viewModel.getDetail();
    }

    public void onClick(View view){
        // Starts a scanner with the GAS ability for the cached user's person id.
        new ScannerVellatorViewModel.Builder().setContext(this)
                .setAbility(ScannerVellatorViewModel.Ability.GAS)
                .setFrom(0)
                .setPersonId(ArchitectureApplication.mUserCache.getPersonId())
                .build().scanner();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel msg) {
        if (!TextUtils.isEmpty(msg.getMessage())) {
            ToastUtil.showToast(this, msg.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel msg) {
        if(msg instanceof GasModel.GasRspModel){
            mData = ((GasModel.GasRspModel) msg).data;
            // Null data leaves the page as it was.
            if(mData == null)
                return;

            mBinding.tvName.setText(mData.title);
            mBinding.layoutTitle.textTitleCenter.setText(mData.head);

            // A non-empty detail takes priority over items.
            if(!TextUtils.isEmpty(mData.detail)){
                mBinding.webView.setVisibility(View.VISIBLE);
                mBinding.tvMsg.setVisibility(View.GONE);
                WebHelper.loadRichWeb(mBinding.webView,mData.detail);
            }else{
                mBinding.webView.setVisibility(View.GONE);
                mBinding.tvMsg.setVisibility(View.VISIBLE);

                // With no items, the text view stays visible but its text is not set.
                if(mData.items == null || mData.items.size() == 0)
                    return;

                StringBuilder sb = new StringBuilder();
                sb.append("<html><body>");
                for(int i = 0; i < mData.items.size(); i++){
                    if(i != 0){
                        sb.append("<br>");
                    }

                    // Example: ["Balance %s", "20"] appends "Balance <font
                    // color='#FA6400'>20</font>". An item with any other size adds no text, but
                    // the break tags are still appended.
                    if(mData.items.get(i).size() == 2){
                        String s = "<font color='#FA6400'>"+mData.items.get(i).get(1) + "</font>";
                        sb.append(mData.items.get(i).get(0).replace("%s", s));
                    }

                    if(i != 0){
                        sb.append("</br>");
                    }
                }
                sb.append("</body></html>");
                // Html.fromHtml turns the font tags into coloured spans that the TextView can
                // show.
                mBinding.tvMsg.setText(Html.fromHtml(sb.toString()));
            }
        }
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return null;
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "加油卡";
    }
}
