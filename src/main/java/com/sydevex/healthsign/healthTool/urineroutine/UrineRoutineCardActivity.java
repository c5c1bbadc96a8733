/*
 * Static screen that shows the urine routine reference card through data binding. onCreate sets
 * the bound layout and init wires the shared title bar, giving it and the centre text the same
 * title string. The left title button and close() both finish the screen, and
 * action2UrineCardActivity is the entry point for opening it.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineCardBinding;

/**
 * @Description 尿常规标准比对页面
 */
public class UrineRoutineCardActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityUrineRoutineCardBinding binding;
    private TextView btnTitleLeft;
    private TextView textTitleCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reads the included title layout from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urine_routine_card);
        init();
    }

    void init(){
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;

        // The title bar view model receives this activity, which serves as its ITitleViewModel
        // callback.
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this,getString(R.string.urine_routine_card_title));
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        // Also sets the centre text directly, with the same string given to the view model.
        textTitleCenter.setText(getString(R.string.urine_routine_card_title));
    }

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void action2UrineCardActivity(Context context) {
        Intent intent = new Intent(context, UrineRoutineCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the left title button is handled; any other click does nothing.
        if (view.getId() == R.id.btn_title_left){
            finish();
        }
    }

    @Override
    public void close() {
        // Called from the title bar; it ends the screen just like the left button.
        finish();
    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public String getBaiduCountPageName() {
        // Page name reported for usage counting.
        return "尿常规标准比对页面";
    }


}
