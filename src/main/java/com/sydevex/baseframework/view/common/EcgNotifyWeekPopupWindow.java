/*
 * Shows a full-screen popup with a checkbox list of the seven weekdays, preselected from a code
 * string such as "7|1|", and reports the new choice through WeekSelectListener. The list holds
 * WeekEntity rows ordered Sunday first. The adapter writes each checkbox change straight into
 * them, and getWeekCode and getWeekStr read them when the right button is tapped. show dims the
 * host window to alpha 0.4 and dismiss restores it to 1, so the context must be an Activity. A
 * button tap, the back key or a tap on the popup's root view all end in dismiss.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EcgNotifyWeekPopupWindow implements View.OnClickListener {

    private final Context mContext;
    private final String week;
    private final WeekSelectListener mListener;
    private LinearLayout layout;
    private ListPopUpWindow mPopupWindow;
    private List<WeekEntity> mList;

    public EcgNotifyWeekPopupWindow(Context context, String week, WeekSelectListener listener) {
        mContext = context;
        this.week = week;
        mListener = listener;
        init();
    }

    /**
     * Builds the view tree and popup once, so reopening the same instance shows the checks as they
     * were last left.
     */
    private void init(){

        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_ecg_notify_week, null);

        RecyclerView rlv = layout.findViewById(R.id.recycler_view);
        setWeek(rlv);
        View tvLeft = layout.findViewById(R.id.tv_left);
        View tvRight = layout.findViewById(R.id.tv_right);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);


        // 创建PopupWindow
        mPopupWindow = new ListPopUpWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        // Runs dismiss() whenever the popup closes, so the window alpha is restored even when it
        // closes some other way.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });


    }

    private void setWeek(RecyclerView rlv){



        mList = getWeekEntities();
        rlv.setLayoutManager(new LinearLayoutManager(mContext));

        rlv.setAdapter(new CommonAdapter<WeekEntity>(mContext, R.layout.item_week, mList) {
            @Override
            protected void convert(ViewHolder holder, WeekEntity weekEntity, int position) {

                CheckBox cb = holder.getView(R.id.cb);
                // A recycled row keeps the previous row's listener, so a new one for this position
                // is attached before setChecked below. Otherwise setting the box would write into
                // the old position's entry.
                cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mList.get(position).check = isChecked;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling the box fires the listener above, so tapping a row also updates
                        // its entity.
                        cb.setChecked(!cb.isChecked());
                    }
                });
                cb.setChecked(weekEntity.check);
                holder.setText(R.id.tv_name, weekEntity.name);
            }
        });

    }


    /**
     * Replaces the listener set in init, so after this call a dismissal that bypasses dismiss()
     * leaves the window dimmed.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    public void show(){
        //设置窗口背景透明度
        WindowManager.LayoutParams layoutParams = ((Activity)mContext).getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        ((Activity)mContext).getWindow().setAttributes(layoutParams);

        layout.setFocusable(true); //设置PopupWindow内部可点击
        layout.setFocusableInTouchMode(true); //设置PopupWindow内部可触摸
        layout.setBackgroundDrawable(new ColorDrawable(0));
        // Returns true for every key, so the popup consumes all key events, not only back.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 销毁弹出框
                    if (mPopupWindow != null){
                        dismiss();
                    }
                }
                return true;
            }
        });
        // A tap that reaches the root view itself closes the popup.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 销毁弹出框
                if (mPopupWindow != null){
                    dismiss();
                }
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss(){
        //恢复窗口背景透明度
        WindowManager.LayoutParams layoutParams = ((Activity)mContext).getWindow().getAttributes();
        layoutParams.alpha = 1f;
        ((Activity)mContext).getWindow().setAttributes(layoutParams);
        mPopupWindow.dismiss();
    }


    @Override
    public void onClick(View v) {
        // Only the right button reports a selection; the left one just dismisses.
        if (v.getId() == R.id.tv_right) {
            if (mListener != null){
                String week = getWeekCode();
                String weekStr = getWeekStr();
                mListener.onWeekSelect(week, weekStr);
            }
        }
        dismiss();
    }

    /**
     * Joins checked names with commas in list order and drops the trailing comma. None checked
     * gives 不重复 and all seven give 每天; Monday and Wednesday checked give "周一,周三".
     */
    private String getWeekStr(){
        StringBuilder sb = new StringBuilder();
        int checkCount = 0;
        WeekEntity weekEntity;
        for (int i = 0; i < mList.size(); i++){
            weekEntity = mList.get(i);
            if (weekEntity.check){
                checkCount++;
                sb.append(weekEntity.name);
                sb.append(",");
            }
        }
        String weekStr = sb.toString();
        if (TextUtils.isEmpty(weekStr)){
            return "不重复";
        }else {
            if (checkCount == 7){
                weekStr = "每天";
            }else {
                weekStr = weekStr.substring(0, weekStr.length() - 1);
            }
            return weekStr;
        }
    }

    /**
     * Writes each checked row's list index followed by a pipe, with Sunday at index 0 written as
     * 7, and keeps the trailing pipe: Sunday and Tuesday give "7|2|". getWeekEntities reads this
     * format back, since split drops the trailing empty token.
     */
    private String getWeekCode(){
        StringBuilder sb = new StringBuilder();
        WeekEntity weekEntity;
        for (int i = 0; i < mList.size(); i++){
            weekEntity = mList.get(i);
            if (weekEntity.check){
                sb.append(i == 0 ? "7" : i);
                sb.append("|");
            }
        }
        String weekStr = sb.toString();
        if (TextUtils.isEmpty(weekStr)){
            return "";
        }
        return sb.toString();
    }


    public interface WeekSelectListener{
        void onWeekSelect(String weekCode, String weekStr);
    }

    /**
     * Unknown tokens are ignored and repeated ones just set the same flag again. A null or empty
     * code leaves every day unchecked.
     */
    private List<WeekEntity> getWeekEntities(){
        List<WeekEntity> list = new ArrayList<>();

        WeekEntity sunday = new WeekEntity("周天");
        WeekEntity mon = new WeekEntity("周一");
        WeekEntity tues = new WeekEntity("周二");
        WeekEntity wed = new WeekEntity("周三");
        WeekEntity thur = new WeekEntity("周四");
        WeekEntity fri = new WeekEntity("周五");
        WeekEntity sat = new WeekEntity("周六");

        if (!TextUtils.isEmpty(week)){

            String[] weeks = week.split("\\|");

            for (String w : weeks){
                switch (w){
                    case "7":
                        sunday.check = true;
                        break;
                    case "1":
                        mon.check = true;
                        break;
                    case "2":
                        tues.check = true;
                        break;
                    case "3":
                        wed.check = true;
                        break;
                    case "4":
                        thur.check = true;
                        break;
                    case "5":
                        fri.check = true;
                        break;
                    case "6":
                        sat.check = true;
                        break;

                }
            }
        }

        // The order matters: getWeekCode maps index 0 to code 7 and index i to code i, so Sunday
        // must come first.
        list.add(sunday);
        list.add(mon);
        list.add(tues);
        list.add(wed);
        list.add(thur);
        list.add(fri);
        list.add(sat);
        return list;
    }

    /**
     * Mutable row state shared by the adapter and both readers; check is written from the checkbox
     * listener.
     */
    static class WeekEntity{
        public WeekEntity(String name){
            this.name = name;
        }
        public boolean check;
        public String name;
    }



}
