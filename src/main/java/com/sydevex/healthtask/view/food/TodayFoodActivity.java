/*
 * Shows one day's diet inside a five-page ViewPager whose pages are fixed by index: 0 loading, 1
 * no task, 2 no food, 3 food, 4 request error. A horizontal strip of plan dates picks the day. A
 * tap on a date, or on the error page's image, goes through netWorkData, which shows page 0 and
 * asks TodayFoodViewModel to load. Results are handled in onOperationSucc and onOperationFail,
 * which choose a page through initDate or show the error page. ARouter injection must happen
 * before mParameter is read, and the pager list must exist before any load.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.FragmentTodayFoodNewBinding;
import com.sydevex.healthtask.model.healthtask.SaveFoodModel;
import com.sydevex.healthtask.model.healthtask.TodayFoodModel;
import com.sydevex.healthtask.viewmodel.healthtask.TodayFoodViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TodayFoodActivity extends BaseActivity implements NotNetworkCallbackInterface, View.OnClickListener {
    private DateAdapter adapter;
    private LinearLayoutManager adapterManager;
    private Context context;
    /**
     * Plan dates shown in the strip; their indices match the adapter positions.
     */
    private List<DateUtils.DateEntity> cycleTime;
    private List<BasePager> lists;
    public RTCModuleConfig.TodayFoodParameter mParameter;
    /**
     * Date picked in the strip. It is null until the first tap, and it is what the retry and the
     * food page receive.
     */
    private String selectTime;
    private TodayFoodModel.TodayFoodRspModel todayFoodEntity;
    private TextView titleRight;
    private FragmentTodayFoodNewBinding mBinding;
    private TodayFoodViewModel viewModel;
    Date date = new Date(System.currentTimeMillis());
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Defaults to today as yyyy-MM-dd; date and format are declared first because field
     * initializers run in order. onCreate replaces this value with the passed time.
     */
    private String time = format.format(date);
    private String planId = "";


    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        viewModel = new ViewModelProvider(this).get(TodayFoodViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must run before the reads below; if mParameter was not injected, they throw
        // NullPointerException.
        ARouter.getInstance().inject(this);
        this.time = mParameter.time;
        this.planId = mParameter.planId;
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_today_food_new);
        findViewById(R.id.btn_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title_center)).setText(getString(R.string.today_food));
        // The date strip stays hidden until a result decides whether it belongs on screen.
        this.mBinding.view.setVisibility(View.INVISIBLE);
        this.mBinding.listview.setVisibility(View.INVISIBLE);
        // The order here defines the page indices used by the casts and setCurrentItem calls
        // throughout this class.
        this.lists = new ArrayList<>();
        this.lists.add(new EmptyPager(this.context));
        this.lists.add(new TodayTaskEmptyPager(this.context));
        this.lists.add(new TodayFoodEmptyPager(this.context));
        this.lists.add(new TodayFoodPager(this.context, this, this.planId, this.viewModel));
        // Its retry tap is registered to call back here, and onDestroy removes it.
        this.lists.add(new RequestDataErrorPager(this.context));
        ((RequestDataErrorPager) this.lists.get(4)).register(this);
        this.cycleTime = DateUtils.getCycleTime(APPCache.getInstance().getPlanStartTime(), APPCache.getInstance().getPlanEndTime(), 6);
        this.adapter = new DateAdapter(this.context, this.cycleTime, this.time);
        this.adapterManager = new LinearLayoutManager(this);
        this.adapterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.mBinding.listview.setLayoutManager(this.adapterManager);
        this.mBinding.listview.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DateUtils.DateEntity entity = TodayFoodActivity.this.cycleTime.get(position);
                selectTime = entity.date;
                TodayFoodActivity.this.netWorkData(TodayFoodActivity.this.selectTime);
                TodayFoodActivity.this.adapter.setSelevtItem(position);
                TodayFoodActivity.this.adapter.setFlag(false);
                TodayFoodActivity.this.adapter.notifyDataSetChanged();
            }
        });
        MyAdapter adapters = new MyAdapter();
        this.mBinding.viewpager.setAdapter(adapters);
        // The first load uses the passed time, not selectTime.
        netWorkData(this.time);
        getLocation(this.time);
        this.titleRight = (TextView) findViewById(R.id.btn_title_right);
    }

    @Override
    public void onDestroy() {
        ((RequestDataErrorPager) this.lists.get(4)).unregister(this);
        super.onDestroy();
    }

    public DateAdapter getDateAdapter() {
        return this.adapter;
    }

    public List<DateUtils.DateEntity> getDateEntity() {
        return this.cycleTime;
    }

    /**
     * Scrolls the strip so the matching date sits two places from the left edge, capped so the
     * last five dates fill the end. With 30 dates, a match at index 10 scrolls to 8. A match at
     * index 27 makes both checks fire, each posting a scroll to 25, and the later post runs last.
     * A match at index 0 to 2 schedules nothing.
     */
    public void getLocation(String time) {
        for (int i = 0; i < this.cycleTime.size(); i++) {
            DateUtils.DateEntity entity = this.cycleTime.get(i);
            if (entity.date.equals(time) && i > 2) {
                final int location = i - 2;
                // Each scroll runs 100 ms later through a Handler on the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        TodayFoodActivity.this.adapterManager.scrollToPositionWithOffset(location, 0);
                        TodayFoodActivity.this.adapterManager.setStackFromEnd(true);
                    }
                }, 100);
            }
            if (entity.date.equals(time) && i > this.cycleTime.size() - 5) {
                final int location = this.cycleTime.size() - 5;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        TodayFoodActivity.this.adapterManager.scrollToPositionWithOffset(location, 0);
                        TodayFoodActivity.this.adapterManager.setStackFromEnd(true);
                    }
                }, 100);
            }
        }
    }


    /**
     * When online, hides both empty pages, shows page 0 and starts the load. When offline, only a
     * toast appears and the current page stays.
     */
    private void netWorkData(String time) {
        if (UtilTool.isNetworkAvailable(this.context)) {
            ((TodayTaskEmptyPager) this.lists.get(1)).haidView();
            ((TodayFoodEmptyPager) this.lists.get(2)).haidView();
            this.mBinding.viewpager.setCurrentItem(0);
            viewModel.loadData(time);
        } else {
            Toast.makeText(this.context, this.context.getString(R.string.check_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-shows the empty pages hidden by netWorkData, then chooses a page. todayFoodEntity must be
     * set, and any return code other than 17 needs non-null data.
     */
    private void initDate() {
        ((TodayTaskEmptyPager) this.lists.get(1)).display();
        ((TodayFoodEmptyPager) this.lists.get(2)).display();
        // Return code 17 shows the no-task page and hides the date strip; a day without diet
        // entries shows the no-food page.
        if (this.todayFoodEntity.getRetCode() == 17) {
            this.mBinding.view.setVisibility(View.INVISIBLE);
            this.mBinding.listview.setVisibility(View.INVISIBLE);
            this.mBinding.viewpager.setCurrentItem(1, false);
        } else if (this.todayFoodEntity.getData().getDiet() == null || this.todayFoodEntity.getData().getDiet().isEmpty()) {
            this.mBinding.viewpager.setCurrentItem(2, false);
            this.mBinding.view.setVisibility(View.VISIBLE);
            this.mBinding.listview.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.viewpager.setCurrentItem(3, false);
            this.mBinding.view.setVisibility(View.VISIBLE);
            // A non-empty charge turns the title's right text into a button that opens the charge
            // in a dialog; otherwise the button is hidden.
            if (TextUtils.isEmpty(this.todayFoodEntity.getData().getCharge())) {
                this.titleRight.setVisibility(View.INVISIBLE);
            } else {
                this.titleRight.setVisibility(View.VISIBLE);
                this.titleRight.setText(getString(R.string.special_enjoin_short));
                this.titleRight.setTextColor(-1757650);
                this.titleRight.setOnClickListener(this);
                this.titleRight.setPadding(10, 1, 10, 1);
                this.titleRight.setBackgroundResource(R.drawable.today_food_remind);
            }
            this.mBinding.listview.setVisibility(View.VISIBLE);
            // Page 3 gets the data plus selectTime, which is null before any date tap.
            this.lists.get(3).initData(todayFoodEntity, selectTime);
        }
    }


    public String getTime() {
        return this.selectTime;
    }

    /**
     * Dispatches on the response type, with separate handlers for today-food and save responses.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        super.onOperationSucc(model);
        if (model instanceof TodayFoodModel.TodayFoodRspModel) {
            onTodayFoodSucc();
        } else if (model instanceof SaveFoodModel.SaveFoodRspModel) {
            onSaveFood();
        }
    }

    /**
     * A failed today-food request switches to the error page; a failed save is ignored.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        super.onOperationFail(model);
        if (model instanceof TodayFoodModel.TodayFoodRspModel) {
            onTodayFoodFail();
        } else if (model instanceof SaveFoodModel.SaveFoodRspModel) {

        }
    }


    public void onTodayFoodSucc() {
        // Reads the view model's current result rather than the model argument passed in.
        todayFoodEntity = (TodayFoodModel.TodayFoodRspModel) viewModel.mResultModel.getValue();
        this.initDate();

    }

    public void onTodayFoodFail() {
        // Page 4 offers the retry tap.
        this.mBinding.viewpager.setCurrentItem(4);
        this.titleRight.setVisibility(View.INVISIBLE);
    }

    public void onSaveFood() {
        SaveFoodModel.SaveFoodRspModel saveFoodEntity = (SaveFoodModel.SaveFoodRspModel) viewModel.mResultModel.getValue();
        // A save reply's message, when non-empty, is shown as a toast.
        if (!StringUtil.isEmpty(saveFoodEntity.getMessage())) {
            ToastUtil.showToast(this, saveFoodEntity.getMessage());
        }
    }


    @Override
    public void callback() {
        // A retry from the error page reloads the selected date.
        this.netWorkData(this.selectTime);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            // The right title button gets this listener only in initDate after data has loaded, so
            // todayFoodEntity is set here.
            DialogueUtil.showEnjoinDialog(this, getString(R.string.special_enjoin), todayFoodEntity.getData().charge);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "今日饮食页面";
    }

    /**
     * Serves the five page views from lists; getCount must stay equal to its size.
     */
    private class MyAdapter extends PagerAdapter {
        private MyAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Views are removed, not discarded: each pager keeps its single root view, and
            // instantiateItem adds the same view again.
            TodayFoodActivity.this.mBinding.viewpager.removeView(TodayFoodActivity.this.lists.get(position).getRootView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view to the ViewPager directly and returns it as the page key, which
            // isViewFromObject compares by identity.
            TodayFoodActivity.this.mBinding.viewpager.addView(TodayFoodActivity.this.lists.get(position).getRootView());
            return TodayFoodActivity.this.lists.get(position).getRootView();
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
