/*
 * Shows a grid of food amounts for the date picked in the owning activity, lets the user edit it,
 * and saves it through the view model. initView must run first: it binds the 28 editable cells
 * (seven rows of four, kept in lists in row order), the row-total and column-total cells, the
 * status labels and the row layouts. initData then resets the cells, fills them from the response
 * entity and recomputes every total. Each cell holds text "a/b"; tapping one opens a half-step
 * picker that replaces a, then addRow and addColumn re-sum the affected row, column and grand
 * total and recolour their status. saveData walks the same 28 cells in the same order to build one
 * entry per row with ids 3 to 9, and edits and saving stop when the selected date compares as 1
 * against today.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.SaveFoodModel;
import com.sydevex.healthtask.model.healthtask.TodayFoodModel;
import com.sydevex.healthtask.viewmodel.healthtask.TodayFoodViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every cell, row header layout, the note view and the save
 * button, and onClick tells them apart by view id. The state shared between calls is the selected
 * date and its timeState from initData, the urls map and entity read by the header and note
 * clicks, and the order of lists, which initData and saveData both index into.
 */
public class TodayFoodPager extends BasePager implements AdapterView.OnItemClickListener, View.OnClickListener {
    private View view;
    /**
     * Built in initData with keys 3 to 9, each value being foodWebUrl with the key appended, so
     * key 5 gives foodWebUrl + "5". It is null until initData runs, so the header layout clicks in
     * onClick rely on initData having been called first.
     */
    private Map<Integer, String> urls;
    /**
     * Receives the row entries built by saveData, together with the date string and the plan id.
     */
    TodayFoodViewModel mViewModel;
    private TodayFoodActivity foodActivity;
    /**
     * Plan id from the constructor, passed unchanged to the view model on every save.
     */
    private String mPlanId;
    /**
     * Order matters. Indices 0 to 27 are the editable cells row by row (rows one to six, then
     * eight, four columns each); initData fills them and saveData reads them by index. Indices 28
     * to 35 are the header text views and the note view, kept here so the loop in initView
     * attaches the click listener to them too.
     */
    private List<TextView> lists;
    /**
     * Status labels beside each row total, written by addRow; totalStatus belongs to the
     * grand-total row and is written only by addColumn when its target is seven_row_five.
     */
    private TextView oneStatus, twoStatus, threeStatus, fourStatus, fiveStatus, sixStatus, eightStatus, totalStatus;
    private TextView click, ask;
    /**
     * In each row, columns one to four are the editable "a/b" cells and column five holds the row
     * total that addRow writes.
     */
    private TextView five_row_one, five_row_two, five_row_three, five_row_four, five_row_five;
    private TextView four_row_five, four_row_four, four_row_three, four_row_two, four_row_one;
    private TextView three_row_five, three_row_four, three_row_three, three_row_two, three_row_one;
    private TextView two_row_five, two_row_four, two_row_three, two_row_two, two_row_one;
    private TextView one_row_five, one_row_four, one_row_three, one_row_two, one_row_one;
    /**
     * seven_row_one to seven_row_five form the column-sum row. They are never edited directly, and
     * addColumn writes each one from the seven editable rows above it.
     */
    private TextView seven_row_five, six_row_five, six_row_four, six_row_three, six_row_two, six_row_one;
    private TextView eight_row_five, eight_row_four, eight_row_three, eight_row_two, eight_row_one;
    private TextView seven_row_four, seven_row_three, seven_row_two, seven_row_one;
    /**
     * Header text views of the grid; charge is the note view that opens the instructions dialog.
     */
    private TextView one, two, three, four, five, six, eight, charge;
    /**
     * Row header layouts. A tap opens the web page for that row's id: one1 uses key 3, two1 key 4,
     * and so on up to eight1 with key 9.
     */
    private LinearLayout one1, two1, three1, four1, five1, six1, eight1;
    /**
     * Today as yyyy-MM-dd, captured once in the constructor and compared with selectTime in
     * initData.
     */
    private String today;
    /**
     * Date string of the entry picked in the activity's date adapter. It is also put in front of
     * the message shown when an edit is refused.
     */
    private String selectTime;
    /**
     * Result of DateUtils.compareStringDate(selectTime, today, ...). The value 1 turns off cell
     * edits and saving; any other value allows them.
     */
    private int timeState;
    /**
     * Amount chosen in the last picker confirmation, parsed from the picker's string entry.
     */
    Double total = 0.0;
    /**
     * Response from the latest initData call, read later by the note dialog.
     */
    private TodayFoodModel.TodayFoodRspModel entity;
    private Button save;
    /**
     * Background layouts of the rows, recoloured by addRow according to their status; totalLayout
     * is recoloured by addColumn for the grand total.
     */
    private LinearLayout oneRowLayout, twoRowLayout, threeRowLayout, fourRowLayout, fiveRowLayout, sixRowLayout, totalLayout, eightRowLayout;
    private String time;

    /**
     * Stores the collaborators only. Views are bound later in initView, so initData and
     * defaultData must not run before it.
     */
    public TodayFoodPager(Context context, TodayFoodActivity foodActivity, String planId, TodayFoodViewModel viewModel) {
        super(context);
        this.mViewModel = viewModel;
        this.foodActivity = foodActivity;
        this.mPlanId = planId;
        // SimpleDateFormat uses the device's default time zone, so today is the calendar day of
        // the device clock when the pager is built.
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        today = format.format(now);
    }

    @Override
    public View initView() {
        // Inflated without a parent; the caller attaches the returned view where it needs it.
        View view = View.inflate(ct, R.layout.today_food_pager, null);
        // Created fresh on each initView call, so its indices always point at the views of the
        // latest inflation.
        lists = new ArrayList<TextView>();
        // save is the only Button; initData swaps its background depending on timeState.
        save = (Button) view.findViewById(R.id.save);
        // Status labels use ids a to h, paired by letter with the row layouts aa to hh below;
        // totalStatus takes g, the grand-total row.
        oneStatus = (TextView) view.findViewById(R.id.a);
        twoStatus = (TextView) view.findViewById(R.id.b);
        threeStatus = (TextView) view.findViewById(R.id.c);
        fourStatus = (TextView) view.findViewById(R.id.d);
        fiveStatus = (TextView) view.findViewById(R.id.e);
        sixStatus = (TextView) view.findViewById(R.id.f);
        totalStatus = (TextView) view.findViewById(R.id.g);
        eightStatus = (TextView) view.findViewById(R.id.h);
        // click is the link view and ask the help view; their listeners are attached in initData,
        // not here.
        click = (TextView) view.findViewById(R.id.top);
        ask = (TextView) view.findViewById(R.id.ask);
        // Cells one to four of each row carry ids that match their field names. These are the
        // editable cells whose ids onClick and click dispatch on.
        one_row_one = (TextView) view.findViewById(R.id.one_row_one);
        one_row_two = (TextView) view.findViewById(R.id.one_row_two);
        one_row_three = (TextView) view.findViewById(R.id.one_row_three);
        one_row_four = (TextView) view.findViewById(R.id.one_row_four);
        two_row_one = (TextView) view.findViewById(R.id.two_row_one);
        two_row_two = (TextView) view.findViewById(R.id.two_row_two);
        two_row_three = (TextView) view.findViewById(R.id.two_row_three);
        two_row_four = (TextView) view.findViewById(R.id.two_row_four);
        three_row_one = (TextView) view.findViewById(R.id.three_row_one);
        three_row_two = (TextView) view.findViewById(R.id.three_row_two);
        three_row_three = (TextView) view.findViewById(R.id.three_row_three);
        three_row_four = (TextView) view.findViewById(R.id.three_row_four);
        four_row_one = (TextView) view.findViewById(R.id.four_row_one);
        four_row_two = (TextView) view.findViewById(R.id.four_row_two);
        four_row_three = (TextView) view.findViewById(R.id.four_row_three);
        four_row_four = (TextView) view.findViewById(R.id.four_row_four);
        five_row_one = (TextView) view.findViewById(R.id.five_row_one);
        five_row_two = (TextView) view.findViewById(R.id.five_row_two);
        five_row_three = (TextView) view.findViewById(R.id.five_row_three);
        five_row_four = (TextView) view.findViewById(R.id.five_row_four);
        six_row_one = (TextView) view.findViewById(R.id.six_row_one);
        six_row_two = (TextView) view.findViewById(R.id.six_row_two);
        six_row_three = (TextView) view.findViewById(R.id.six_row_three);
        six_row_four = (TextView) view.findViewById(R.id.six_row_four);
        // The seven row holds the column sums; unlike the editable rows it also has a fifth cell,
        // the grand total.
        seven_row_one = (TextView) view.findViewById(R.id.seven_row_one);
        seven_row_two = (TextView) view.findViewById(R.id.seven_row_two);
        seven_row_three = (TextView) view.findViewById(R.id.seven_row_three);
        seven_row_four = (TextView) view.findViewById(R.id.seven_row_four);
        seven_row_five = (TextView) view.findViewById(R.id.seven_row_five);
        // Column-five cells hold the row totals. They are not added to lists and get no click
        // listener, so they change only through addRow and addColumn.
        one_row_five = (TextView) view.findViewById(R.id.one_row_five);
        two_row_five = (TextView) view.findViewById(R.id.two_row_five);
        three_row_five = (TextView) view.findViewById(R.id.three_row_five);
        four_row_five = (TextView) view.findViewById(R.id.four_row_five);
        five_row_five = (TextView) view.findViewById(R.id.five_row_five);
        six_row_five = (TextView) view.findViewById(R.id.six_row_five);
        // Row eight is the seventh editable row; saveData and initData give it id 9.
        eight_row_one = (TextView) view.findViewById(R.id.eight_row_one);
        eight_row_two = (TextView) view.findViewById(R.id.eight_row_two);
        eight_row_three = (TextView) view.findViewById(R.id.eight_row_three);
        eight_row_four = (TextView) view.findViewById(R.id.eight_row_four);
        eight_row_five = (TextView) view.findViewById(R.id.eight_row_five);
        one1 = (LinearLayout) view.findViewById(R.id.one1);
        two1 = (LinearLayout) view.findViewById(R.id.two1);
        three1 = (LinearLayout) view.findViewById(R.id.three1);
        four1 = (LinearLayout) view.findViewById(R.id.four1);
        five1 = (LinearLayout) view.findViewById(R.id.five1);
        six1 = (LinearLayout) view.findViewById(R.id.six1);
        eight1 = (LinearLayout) view.findViewById(R.id.eight1);
        // Row layouts use ids aa to hh, matching the status labels of the same letter; gg is the
        // grand-total row.
        oneRowLayout = (LinearLayout) view.findViewById(R.id.aa);
        twoRowLayout = (LinearLayout) view.findViewById(R.id.bb);
        threeRowLayout = (LinearLayout) view.findViewById(R.id.cc);
        fourRowLayout = (LinearLayout) view.findViewById(R.id.dd);
        fiveRowLayout = (LinearLayout) view.findViewById(R.id.ee);
        sixRowLayout = (LinearLayout) view.findViewById(R.id.ff);
        totalLayout = (LinearLayout) view.findViewById(R.id.gg);
        eightRowLayout = (LinearLayout) view.findViewById(R.id.hh);
        // The header layouts lead to the web-page branches of onClick, each using the urls key of
        // its row.
        one1.setOnClickListener(this);
        two1.setOnClickListener(this);
        three1.setOnClickListener(this);
        four1.setOnClickListener(this);
        five1.setOnClickListener(this);
        six1.setOnClickListener(this);
        eight1.setOnClickListener(this);
        // Header text views; they receive the click listener through lists.
        one = (TextView) view.findViewById(R.id.one);
        two = (TextView) view.findViewById(R.id.two);
        three = (TextView) view.findViewById(R.id.three);
        four = (TextView) view.findViewById(R.id.four);
        five = (TextView) view.findViewById(R.id.five);
        six = (TextView) view.findViewById(R.id.six);
        six = (TextView) view.findViewById(R.id.six);
        eight = (TextView) view.findViewById(R.id.eight);
        // charge is bound to the enjoin id, which onClick answers with the instructions dialog.
        charge = (TextView) view.findViewById(R.id.enjoin);

        save.setOnClickListener(this);
        // The next 28 adds set the cell order that initData and saveData index into. Row r (one to
        // six, then eight, as r = 0 to 6) and column c (0 to 3) sit at index r * 4 + c, so
        // two_row_three is 1 * 4 + 2 = 6.
        lists.add(one_row_one);
        lists.add(one_row_two);
        lists.add(one_row_three);
        lists.add(one_row_four);
        lists.add(two_row_one);
        lists.add(two_row_two);
        lists.add(two_row_three);
        lists.add(two_row_four);
        lists.add(three_row_one);
        lists.add(three_row_two);
        lists.add(three_row_three);
        lists.add(three_row_four);
        lists.add(four_row_one);
        lists.add(four_row_two);
        lists.add(four_row_three);
        lists.add(four_row_four);
        lists.add(five_row_one);
        lists.add(five_row_two);
        lists.add(five_row_three);
        lists.add(five_row_four);
        lists.add(six_row_one);
        lists.add(six_row_two);
        lists.add(six_row_three);
        lists.add(six_row_four);
        lists.add(eight_row_one);
        lists.add(eight_row_two);
        lists.add(eight_row_three);
        lists.add(eight_row_four);
        // From here on (index 28 and up) the entries are not cells. saveData stops at index 27, so
        // their text is never read as an amount.
        lists.add(one);
        lists.add(two);
        lists.add(three);
        lists.add(four);
        lists.add(five);
        lists.add(six);
        lists.add(eight);
        lists.add(charge);
        // One listener for all 36 entries; onClick separates them by id.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.one_row_one) {
            // timeState 1 means the selected date is locked, so the picker is not opened and no
            // totals change.
            if (timeState != 1) {
                // Opens the picker. The sums below run on the cell's current text, and the new
                // value is applied and summed again through click once the user confirms.
                changeFoodNum(one_row_one);
                // Row one's four cells are summed into one_row_five, and oneStatus and
                // oneRowLayout get the matching label and colours.
                addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
                // Column one of all seven editable rows is summed into seven_row_one. The target
                // is not seven_row_five, so no status or colour changes here.
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                // Sums the seven row totals into seven_row_five. Because that is the target, the
                // grand-total label and totalLayout are updated as well.
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                // Title from no_net_title, message made of the selected date followed by
                // write_record_on_time, and a single OK button.
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.one_row_two) {
            if (timeState != 1) {
                // Row one, column two: same steps as the first cell, with column two summed into
                // seven_row_two.
                changeFoodNum(one_row_two);
                addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.one_row_three) {
            if (timeState != 1) {
                // Row one, column three: the column sum goes into seven_row_three.
                changeFoodNum(one_row_three);
                addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.one_row_four) {
            if (timeState != 1) {
                // Row one, column four: the column sum goes into seven_row_four, then the grand
                // total.
                changeFoodNum(one_row_four);
                addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.two_row_one) {
            if (timeState != 1) {
                // Row two branches pass twoStatus and twoRowLayout to addRow; the column summed
                // depends on which of the four cells was tapped.
                changeFoodNum(two_row_one);
                addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.two_row_two) {
            if (timeState != 1) {
                // Row two, column two: refreshes row two, then seven_row_two, then the grand
                // total.
                changeFoodNum(two_row_two);
                addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.two_row_three) {
            if (timeState != 1) {
                // Row two, column three: refreshes row two, then seven_row_three, then the grand
                // total.
                changeFoodNum(two_row_three);
                addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.two_row_four) {
            if (timeState != 1) {
                // Row two, column four: the column sum goes into seven_row_four.
                changeFoodNum(two_row_four);
                addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.three_row_one) {
            if (timeState != 1) {
                // Row three branches pass threeStatus and threeRowLayout; the tapped cell chooses
                // the column.
                changeFoodNum(three_row_one);
                addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.three_row_two) {
            if (timeState != 1) {
                // Row three, column two: column two is summed into seven_row_two.
                changeFoodNum(three_row_two);
                addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.three_row_three) {
            if (timeState != 1) {
                // Row three, column three: column three is summed into seven_row_three.
                changeFoodNum(three_row_three);
                addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.three_row_four) {
            if (timeState != 1) {
                // Row three, column four: column four is summed into seven_row_four.
                changeFoodNum(three_row_four);
                addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }

        } else if (id == R.id.four_row_one) {
            if (timeState != 1) {
                // Row four branches pass fourStatus and fourRowLayout; each then refreshes its
                // column and the grand total.
                changeFoodNum(four_row_one);
                addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.four_row_two) {
            if (timeState != 1) {
                // Row four, column two: column two goes into seven_row_two.
                changeFoodNum(four_row_two);
                addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.four_row_three) {
            if (timeState != 1) {
                // Row four, column three: column three goes into seven_row_three.
                changeFoodNum(four_row_three);
                addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.four_row_four) {
            if (timeState != 1) {
                // Row four, column four: column four goes into seven_row_four.
                changeFoodNum(four_row_four);
                addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.five_row_one) {
            if (timeState != 1) {
                // Row five branches pass fiveStatus and fiveRowLayout to addRow.
                changeFoodNum(five_row_one);
                addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.five_row_two) {
            if (timeState != 1) {
                // Row five, column two: column two goes into seven_row_two before the grand total.
                changeFoodNum(five_row_two);
                addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.five_row_three) {
            if (timeState != 1) {
                // Row five, column three: column three goes into seven_row_three before the grand
                // total.
                changeFoodNum(five_row_three);
                addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.five_row_four) {
            if (timeState != 1) {
                // Row five, column four: column four goes into seven_row_four before the grand
                // total.
                changeFoodNum(five_row_four);
                addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.six_row_one) {
            if (timeState != 1) {
                // Row six branches pass sixStatus and sixRowLayout to addRow.
                changeFoodNum(six_row_one);
                addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.six_row_two) {
            if (timeState != 1) {
                // Row six, column two: refreshes row six, then seven_row_two.
                changeFoodNum(six_row_two);
                addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.six_row_three) {
            if (timeState != 1) {
                // Row six, column three: refreshes row six, then seven_row_three.
                changeFoodNum(six_row_three);
                addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.six_row_four) {
            if (timeState != 1) {
                // Row six, column four: refreshes row six, then seven_row_four.
                changeFoodNum(six_row_four);
                addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.eight_row_one) {
            if (timeState != 1) {
                // Row eight is the last editable row and passes eightStatus and eightRowLayout. In
                // every column sum its cell is the seventh argument.
                changeFoodNum(eight_row_one);
                addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
                addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.eight_row_two) {
            if (timeState != 1) {
                // Row eight, column two: column two goes into seven_row_two.
                changeFoodNum(eight_row_two);
                addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
                addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.eight_row_three) {
            if (timeState != 1) {
                // Row eight, column three: column three goes into seven_row_three.
                changeFoodNum(eight_row_three);
                addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
                addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.eight_row_four) {
            if (timeState != 1) {
                // Row eight, column four: column four goes into seven_row_four.
                changeFoodNum(eight_row_four);
                addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
                addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
                addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            } else {
                DialogueUtil.showInfoDialog(ct, ct.getString(R.string.no_net_title), selectTime + ct.getString(R.string.write_record_on_time), ct.getString(R.string.str_ok), null, true);
            }
        } else if (id == R.id.one1) {
            // Row one's header opens the page stored under key 3, the same id saveData gives row
            // one. The map exists only after initData.
            String url = urls.get(3);
            // The parameter carries the page address and the title shown by the web view reached
            // through the route string.
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            // Every header uses the same food_description title; only the address differs by row.
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);

        } else if (id == R.id.two1) {
            // Row two's header uses key 4.
            String url = urls.get(4);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.three1) {
            // Row three's header uses key 5.
            String url = urls.get(5);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.four1) {
            // Row four's header uses key 6.
            String url = urls.get(6);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.five1) {
            // Row five's header uses key 7.
            String url = urls.get(7);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.six1) {
            // Row six's header uses key 8.
            String url = urls.get(8);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.eight1) {
            // Row eight's header uses key 9, the last key initData puts in the map.
            String url = urls.get(9);
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = url;
            parameter.title = ct.getString(R.string.food_description);
            RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);
        } else if (id == R.id.enjoin) {
            // The heading is fixed Chinese text meaning special instructions, and the body is the
            // charge field of the last loaded entity, so this also needs initData to have run.
            DialogueUtil.showEnjoinDialog(ct, "特别嘱咐", entity.getData().charge);
        } else if (id == R.id.save) {
            // Save is ignored while timeState is 1, matching the greyed background set in
            // initData; no message is shown in that case.
            if (timeState != 1) {
                saveData();
            }
        }

    }

    /**
     * Recomputes the totals for one cell without opening the picker or checking timeState; the
     * picker's onDone calls it after writing the new amount. Each branch refreshes the tapped
     * cell's row first, then its column, then the grand total, the same order onClick uses. Ids
     * other than the 28 cells match no branch and change nothing.
     */
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.one_row_one) {
            // Row one, column one: row total, column one into seven_row_one, then the grand total.
            addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.one_row_two) {
            addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.one_row_three) {
            addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.one_row_four) {
            addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.two_row_one) {
            // Row two cells: twoStatus and twoRowLayout take the row status.
            addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.two_row_two) {
            addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.two_row_three) {
            addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.two_row_four) {
            addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.three_row_one) {
            // Row three cells: threeStatus and threeRowLayout take the row status.
            addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.three_row_two) {
            addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.three_row_three) {
            addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.three_row_four) {
            addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.four_row_one) {
            addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.four_row_two) {
            // Row four, column two: refreshes row four, then seven_row_two, then the grand total.
            addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.four_row_three) {
            addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.four_row_four) {
            addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.five_row_one) {
            // Row five cells: fiveStatus and fiveRowLayout take the row status.
            addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.five_row_two) {
            addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.five_row_three) {
            addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.five_row_four) {
            addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.six_row_one) {
            addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
            addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.six_row_two) {
            // Row six, column two: refreshes row six, then seven_row_two, then the grand total.
            addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.six_row_three) {
            addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.six_row_four) {
            addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.eight_row_one) {
            // Row eight cells: eightStatus and eightRowLayout take the row status.
            addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
            addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.eight_row_two) {
            addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
            addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.eight_row_three) {
            addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
            addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        } else if (id == R.id.eight_row_four) {
            addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
            addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
            addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
        }
    }

    /**
     * Opens a wheel picker of amounts from 0 to 7 in steps of 0.5 for one cell. On confirm it
     * replaces the part of the cell text before the last slash and keeps the part after it.
     */
    private void changeFoodNum(final TextView tv) {
        String text = tv.getText().toString();
        // Part after the last slash, so "2/3" gives "3"; it is written back unchanged. For a text
        // without a slash lastIndexOf returns -1, so this substring starts at 0 and takes the
        // whole text.
        final String allahzong = text.substring(text.lastIndexOf("/") + 1, text.length());
        // Fifteen entries, where index n holds n * 0.5; index 3 is "1.5" and index 14 is "7.0".
        String[] amountArray = new String[]{"0",
                "0.5",
                "1.0",
                "1.5",
                "2.0",
                "2.5",
                "3.0",
                "3.5",
                "4.0",
                "4.5",
                "5.0",
                "5.5",
                "6.0",
                "6.5",
                "7.0"};
        // The listener captures tv, text, amountArray and allahzong from this call, so each picker
        // writes back only to the cell that opened it.
        NumberPicker np = new NumberPicker(ct, amountArray, new NumberPicker.OnPickListener() {
            private String ahzong1;
            private Double initAmount;

            {
                // Runs when the listener is created, before the picker is shown. A cell text
                // without a slash makes substring throw, and a non-numeric part before the slash
                // makes Double.valueOf throw NumberFormatException.
                ahzong1 = text.substring(0, text.lastIndexOf("/"));
                initAmount = Double.valueOf(ahzong1);
            }

            @Override
            public void onDone(int index) {
                // The chosen entry parsed as a double and kept in the total field, so index 4
                // gives 2.0.
                total = Double.valueOf(amountArray[index]);
                String str = String.valueOf(total);
                String s;    // amount的字符串
                // Drops a trailing ".0" so whole amounts show as integers: 2.0 becomes "2", 2.5
                // stays "2.5", and "0" parses to 0.0 and shows as "0".
                if (str.endsWith(".0")) {
                    s = str.substring(0, str.indexOf("."));
                } else {
                    s = str;
                }

                // Puts the new amount in front of the kept part, so picking "1.5" on a cell
                // reading "0/3" gives "1.5/3".
                tv.setText(s + "/" + allahzong);
                // Recomputes the row, column and grand totals from the text just written.
                click(tv);
            }

            @Override
            public void onCancle() {

            }
        });
        final WheelView wv = np.getWheelView();
        // Five items visible and wrapping around. The wheel always starts at index 3 ("1.5"),
        // whatever amount the cell currently holds.
        wv.setVisibleItems(5);
        wv.setCyclic(true);
        np.setTitle("选择分量");
        wv.setCurrentItem(3);
        np.show();

    }

    /**
     * Sums the four cells of one row into the fifth and sets the row status from how the two sums
     * compare. Every cell must contain a slash with a number on each side: without a slash,
     * substring(0, -1) throws StringIndexOutOfBoundsException, and a non-numeric part makes
     * Double.valueOf throw NumberFormatException.
     */
    private void addRow(TextView one, TextView two, TextView three, TextView four, TextView five, TextView type, LinearLayout layout) {
        Double fen1;
        Double zong1;
        Double fen2;
        Double zong2;
        Double fen3;
        Double zong3;
        Double fen4;
        Double zong4;
        Double zong;
        Double fen;

        // The text before the last slash is the first amount (fen) and the text after it the
        // second (zong), so "1.5/2" gives 1.5 and 2.
        String text1 = one.getText().toString();
        String str1 = text1.substring(0, text1.lastIndexOf("/"));
        String str2 = text1.substring(text1.lastIndexOf("/") + 1, text1.length());
        fen1 = Double.valueOf(str1);
        zong1 = Double.valueOf(str2);

        String text2 = two.getText().toString();
        String str3 = text2.substring(0, text2.lastIndexOf("/"));
        String str4 = text2.substring(text2.lastIndexOf("/") + 1, text2.length());
        fen2 = Double.valueOf(str3);
        zong2 = Double.valueOf(str4);

        String text3 = three.getText().toString();
        String str5 = text3.substring(0, text3.lastIndexOf("/"));
        String str6 = text3.substring(text3.lastIndexOf("/") + 1, text3.length());
        fen3 = Double.valueOf(str5);
        zong3 = Double.valueOf(str6);

        String text4 = four.getText().toString();
        String str7 = text4.substring(0, text4.lastIndexOf("/"));
        String str8 = text4.substring(text4.lastIndexOf("/") + 1, text4.length());
        fen4 = Double.valueOf(str7);
        zong4 = Double.valueOf(str8);

        // Example: cells "1/2", "0.5/1", "0/0" and "2/1" give fen 3.5 and zong 4.0, shown as
        // "3.5/4" with the insufficient status. Multiples of 0.5 add exactly in double arithmetic,
        // so picker values compare equal when the sums match; other decimals in loaded text may
        // not.
        fen = fen1 + fen2 + fen3 + fen4;
        zong = zong1 + zong2 + zong3 + zong4;
        String string = String.valueOf(fen);
        String string1 = String.valueOf(zong);
        // Trims a trailing ".0" from each sum, so 4.0 shows as "4" while 3.5 stays "3.5".
        String str9 = string.endsWith(".0") ? string.substring(0, string.indexOf(".")) : string;
        String str10 = string1.endsWith(".0") ? string1.substring(0, string1.indexOf(".")) : string1;
        five.setText(str9 + "/" + str10);
        // First sum above the second: reddish background, white label and total, and a label
        // meaning excess.
        if (fen > zong) {
            layout.setBackgroundColor(0xFFFF807E);
            type.setText("超量");
            type.setTextColor(0xFFFFFFFF);
            five.setTextColor(0xFFFFFFFF);
        } else if (fen < zong) {
            layout.setBackgroundColor(0xFFFFFFFF);
            type.setText("不足");
            type.setTextColor(0xFF888888);
            five.setTextColor(0xFF000000);
        } else {
            layout.setBackgroundColor(0xFFA4C784);
            type.setText("合适");
            type.setTextColor(0xFFFFFFFF);
            five.setTextColor(0xFFFFFFFF);
        }

    }

    /**
     * Sums seven cells of one column (rows one to six and eight, in that argument order) into the
     * eighth argument, a cell of the seven row. Parsing follows the same rules and failures as
     * addRow. Only when the target is seven_row_five does it also update totalStatus and
     * totalLayout; for columns one to four it writes the text and leaves the colours as they are.
     */
    private void addColumn(TextView one, TextView two, TextView three, TextView four, TextView five, TextView six, TextView seven, TextView eight) {
        Double fen1;
        Double zong1;
        Double fen2;
        Double zong2;
        Double fen3;
        Double zong3;
        Double fen4;
        Double zong4;
        Double fen5;
        Double zong5;
        Double fen6;
        Double zong6;
        Double fen7;
        Double zong7;
        Double zong;
        Double fen;

        String text1 = one.getText().toString();
        String str1 = text1.substring(0, text1.lastIndexOf("/"));
        String str2 = text1.substring(text1.lastIndexOf("/") + 1, text1.length());
        fen1 = Double.valueOf(str1);
        zong1 = Double.valueOf(str2);

        String text2 = two.getText().toString();
        String str3 = text2.substring(0, text2.lastIndexOf("/"));
        String str4 = text2.substring(text2.lastIndexOf("/") + 1, text2.length());
        fen2 = Double.valueOf(str3);
        zong2 = Double.valueOf(str4);

        String text3 = three.getText().toString();
        String str5 = text3.substring(0, text3.lastIndexOf("/"));
        String str6 = text3.substring(text3.lastIndexOf("/") + 1, text3.length());
        fen3 = Double.valueOf(str5);
        zong3 = Double.valueOf(str6);

        String text4 = four.getText().toString();
        String str7 = text4.substring(0, text4.lastIndexOf("/"));
        String str8 = text4.substring(text4.lastIndexOf("/") + 1, text4.length());
        fen4 = Double.valueOf(str7);
        zong4 = Double.valueOf(str8);

        String text5 = five.getText().toString();
        String str9 = text5.substring(0, text5.lastIndexOf("/"));
        String str10 = text5.substring(text5.lastIndexOf("/") + 1, text5.length());
        fen5 = Double.valueOf(str9);
        zong5 = Double.valueOf(str10);

        String text6 = six.getText().toString();
        String str11 = text6.substring(0, text6.lastIndexOf("/"));
        String str12 = text6.substring(text6.lastIndexOf("/") + 1, text6.length());
        fen6 = Double.valueOf(str11);
        zong6 = Double.valueOf(str12);


        String text7 = seven.getText().toString();
        String str13 = text7.substring(0, text7.lastIndexOf("/"));
        String str14 = text7.substring(text7.lastIndexOf("/") + 1, text7.length());
        fen7 = Double.valueOf(str13);
        zong7 = Double.valueOf(str14);

        // Example for the grand total: row totals "3/4", "2/2", "0/0", "1/1", "0/0", "0/0" and
        // "0/0" give fen 6 and zong 7, shown as "6/7" with the insufficient status.
        fen = fen1 + fen2 + fen3 + fen4 + fen5 + fen6 + fen7;
        zong = zong1 + zong2 + zong3 + zong4 + zong5 + zong6 + zong7;
        String string = String.valueOf(fen);
        String string1 = String.valueOf(zong);
        // Same trimming as in addRow: 7.0 shows as "7" and 6.5 as "6.5".
        String str15 = string.endsWith(".0") ? string.substring(0, string.indexOf(".")) : string;
        String str16 = string1.endsWith(".0") ? string1.substring(0, string1.indexOf(".")) : string1;
        eight.setText(str15 + "/" + str16);
        // The check uses the target's view id, not its position in the argument list, so the
        // status update depends on seven_row_five being the target.
        if (eight.getId() == R.id.seven_row_five) {
            if (fen > zong) {
                totalStatus.setText("超量");
                eight.setTextColor(0xFFFFFFFF);
                totalStatus.setTextColor(0xFFFFFFFF);
                totalLayout.setBackgroundColor(0xFFFF807E);
            } else if (fen < zong) {
                totalStatus.setText("不足");
                totalStatus.setTextColor(0xFF888888);
                eight.setTextColor(0xFF000000);
                // The under-target case uses a drawable resource rather than a plain colour,
                // unlike addRow, which sets white.
                totalLayout.setBackgroundResource(R.drawable.today_food_bottom);
            } else {
                totalStatus.setText("合适");
                eight.setTextColor(0xFFFFFFFF);
                totalStatus.setTextColor(0xFFFFFFFF);
                totalLayout.setBackgroundColor(0xFFA4C784);
            }
        }
    }

    /**
     * Performs the same summing and the same seven_row_five check as the eight-argument overload.
     * Every call in this class passes the column-five cells with seven_row_five as the target and
     * totalLayout as the extra argument.
     */
    private void addColumn(TextView one, TextView two, TextView three, TextView four, TextView five, TextView six, TextView seven, TextView eight, LinearLayout layout) {
        Double fen1;
        Double zong1;
        Double fen2;
        Double zong2;
        Double fen3;
        Double zong3;
        Double fen4;
        Double zong4;
        Double fen5;
        Double zong5;
        Double fen6;
        Double zong6;
        Double fen7;
        Double zong7;
        Double zong;
        Double fen;

        String text1 = one.getText().toString();
        String str1 = text1.substring(0, text1.lastIndexOf("/"));
        String str2 = text1.substring(text1.lastIndexOf("/") + 1, text1.length());
        fen1 = Double.valueOf(str1);
        zong1 = Double.valueOf(str2);

        String text2 = two.getText().toString();
        String str3 = text2.substring(0, text2.lastIndexOf("/"));
        String str4 = text2.substring(text2.lastIndexOf("/") + 1, text2.length());
        fen2 = Double.valueOf(str3);
        zong2 = Double.valueOf(str4);

        String text3 = three.getText().toString();
        String str5 = text3.substring(0, text3.lastIndexOf("/"));
        String str6 = text3.substring(text3.lastIndexOf("/") + 1, text3.length());
        fen3 = Double.valueOf(str5);
        zong3 = Double.valueOf(str6);

        String text4 = four.getText().toString();
        String str7 = text4.substring(0, text4.lastIndexOf("/"));
        String str8 = text4.substring(text4.lastIndexOf("/") + 1, text4.length());
        fen4 = Double.valueOf(str7);
        zong4 = Double.valueOf(str8);

        String text5 = five.getText().toString();
        String str9 = text5.substring(0, text5.lastIndexOf("/"));
        String str10 = text5.substring(text5.lastIndexOf("/") + 1, text5.length());
        fen5 = Double.valueOf(str9);
        zong5 = Double.valueOf(str10);

        String text6 = six.getText().toString();
        String str11 = text6.substring(0, text6.lastIndexOf("/"));
        String str12 = text6.substring(text6.lastIndexOf("/") + 1, text6.length());
        fen6 = Double.valueOf(str11);
        zong6 = Double.valueOf(str12);


        String text7 = seven.getText().toString();
        String str13 = text7.substring(0, text7.lastIndexOf("/"));
        String str14 = text7.substring(text7.lastIndexOf("/") + 1, text7.length());
        fen7 = Double.valueOf(str13);
        zong7 = Double.valueOf(str14);

        // With every row total parsed from column five, this sum equals the sum of all 28 editable
        // cells, provided addRow has just refreshed each affected row.
        fen = fen1 + fen2 + fen3 + fen4 + fen5 + fen6 + fen7;
        zong = zong1 + zong2 + zong3 + zong4 + zong5 + zong6 + zong7;
        String string = String.valueOf(fen);
        String string1 = String.valueOf(zong);
        String str15 = string.endsWith(".0") ? string.substring(0, string.indexOf(".")) : string;
        String str16 = string1.endsWith(".0") ? string1.substring(0, string1.indexOf(".")) : string1;
        eight.setText(str15 + "/" + str16);
        if (eight.getId() == R.id.seven_row_five) {
            if (fen > zong) {
                totalStatus.setText("超量");
                eight.setTextColor(0xFFFFFFFF);
                totalStatus.setTextColor(0xFFFFFFFF);
                totalLayout.setBackgroundColor(0xFFFF807E);
            } else if (fen < zong) {
                totalStatus.setText("不足");
                totalStatus.setTextColor(0xFF888888);
                eight.setTextColor(0xFF000000);
                totalLayout.setBackgroundResource(R.drawable.today_food_bottom);
            } else {
                totalStatus.setText("合适");
                eight.setTextColor(0xFFFFFFFF);
                totalStatus.setTextColor(0xFFFFFFFF);
                totalLayout.setBackgroundColor(0xFFA4C784);
            }
        }
    }

    /**
     * Builds one DietData per editable row from the first 28 entries of lists and hands them to
     * the view model with a date and the plan id. Only the part before each slash is sent, as
     * recoamo; the part after the slash is not part of the payload.
     */
    private void saveData() {
        List<SaveFoodModel.SaveFoodResModel.DietData> saveFoods = new ArrayList<SaveFoodModel.SaveFoodResModel.DietData>();
        // The date index is read from the activity at save time, not taken from selectTime.
        int i = foodActivity.getDateAdapter().getPosition();
        // Row ids start at 3, so the seven rows get "3" to "9", the same ids initData's switch
        // places into the grid.
        int index = 3;
        SaveFoodModel.SaveFoodResModel.DietData s = null;
        // k % 4 gives the column: 0 starts a new row entry and 3 closes it. For example k = 6
        // falls in the second entry (id "4"), num 2, type 3, which is the two_row_three cell.
        for (int k = 0; k < 28; k++) {
            String text = lists.get(k).getText().toString();
            int num = k % 4;
            if (num == 0) {
                s = new SaveFoodModel.SaveFoodResModel.DietData();
                s.data = new ArrayList<SaveFoodModel.SaveFoodResModel.Data>();
                s.id = index + "";
                index++;
            }
            SaveFoodModel.SaveFoodResModel.Data d = new SaveFoodModel.SaveFoodResModel.Data();
            d.type = num + 1;
            // Text before the last slash, sent as a string without parsing, so "1.5/3" sends
            // "1.5".
            d.recoamo = text.substring(0, text.lastIndexOf("/"));
            s.data.add(d);
            // An entry is added only after its fourth cell, so each one carries exactly four Data
            // items with types 1 to 4.
            if (num == 3) {
                saveFoods.add(s);
            }
        }

        // The date string is the one at the adapter's current position in the activity's date
        // list.
        mViewModel.saveData(foodActivity.getDateEntity().get(i).date, mPlanId, saveFoods);
    }

    @Override
    public void initData(final TodayFoodModel.TodayFoodRspModel entity, String planId) {
        // Sets every editable cell to "0/0" first, so cells the response leaves out show zero and
        // still parse in addRow and addColumn.
        defaultData();
        this.entity = entity;
        int position = foodActivity.getDateAdapter().getPosition();
        selectTime = foodActivity.getDateEntity().get(position).date;
        // Both dates are passed in yyyy-MM-dd form; a result of 1 makes the page read-only for
        // this load.
        timeState = DateUtils.compareStringDate(selectTime, today, "yyyy-MM-dd");
        if (timeState == 1) {
            // The greyed background shows that save is off; onClick checks timeState again before
            // saving.
            save.setBackgroundResource(R.drawable.btn_not_click);
        } else {
            save.setBackgroundResource(R.drawable.record_solid_btn_selector);
        }
        // Underlines the link text.
        click.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A new listener is set on every initData call and captures this call's entity, so the
        // link opens the foodWebUrl of the latest load.
        click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                parameter.url = entity.getData().foodWebUrl;
                parameter.title = ct.getString(R.string.food_num);
                RTCModuleTool.launchNormal(ct, "/web_view/simple_title_url", parameter);

            }
        });
        // Delegates to askBtnOnClicked; no response data is needed.
        ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askBtnOnClicked();

            }
        });
        // Each Diet entry's id picks a row (3 to 9) and each Data item's type picks a column (1 to
        // 4). The cell index is (id - 3) * 4 + (type - 1), so id 5 with type 2 is index 9,
        // three_row_two.
        List<TodayFoodModel.TodayFoodRspModel.Diet> foods = entity.getData().getDiet();
        urls = new HashMap<Integer, String>();
        // Keys 3 to 9 match the row ids, and the key is appended as text to the base link, so key
        // 7 gives foodWebUrl followed by "7".
        for (int j = 3; j <= 9; j++) {
            urls.put(j, entity.getData().foodWebUrl + j);
        }
        // Ids outside 3 to 9 and types outside 1 to 4 match no case and are skipped. A later item
        // for the same cell overwrites an earlier one.
        for (int i = 0; i < foods.size(); i++) {
            int id = foods.get(i).id;
            List<TodayFoodModel.TodayFoodRspModel.TodayFoodData> datas = foods.get(i).data;
            switch (foods.get(i).id) {
                case 3:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Cell text is recoamo, a slash, then actualamo, placed as received.
                            // Both parts must be numeric for the totals below to parse.
                            lists.get(0).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(1).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(2).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(3).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
                case 4:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row two (id 4) fills indices 4 to 7.
                            lists.get(4).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(5).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(6).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(7).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
                case 5:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row three (id 5) fills indices 8 to 11.
                            lists.get(8).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(9).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(10).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(11).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
                case 6:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row four (id 6) fills indices 12 to 15.
                            lists.get(12).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(13).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(14).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(15).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;

                case 7:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row five (id 7) fills indices 16 to 19.
                            lists.get(16).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(17).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(18).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(19).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
                case 8:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row six (id 8) fills indices 20 to 23.
                            lists.get(20).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(21).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(22).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(23).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
                case 9:
                    for (int j = 0; j < datas.size(); j++) {
                        int type = datas.get(j).type;
                        String recoamo = datas.get(j).recoamo;
                        String actualamo = datas.get(j).actualamo;
                        if (type == 1) {
                            // Row eight (id 9) fills indices 24 to 27, the last cell indices
                            // saveData reads.
                            lists.get(24).setText(recoamo + "/" + actualamo);
                        } else if (type == 2) {
                            lists.get(25).setText(recoamo + "/" + actualamo);
                        } else if (type == 3) {
                            lists.get(26).setText(recoamo + "/" + actualamo);
                        } else if (type == 4) {
                            lists.get(27).setText(recoamo + "/" + actualamo);
                        }
                    }
                    break;
            }
        }
        // Row totals first, because the column-five sum below reads these totals.
        addRow(one_row_one, one_row_two, one_row_three, one_row_four, one_row_five, oneStatus, oneRowLayout);
        addRow(two_row_one, two_row_two, two_row_three, two_row_four, two_row_five, twoStatus, twoRowLayout);
        addRow(three_row_one, three_row_two, three_row_three, three_row_four, three_row_five, threeStatus, threeRowLayout);
        addRow(four_row_one, four_row_two, four_row_three, four_row_four, four_row_five, fourStatus, fourRowLayout);
        addRow(five_row_one, five_row_two, five_row_three, five_row_four, five_row_five, fiveStatus, fiveRowLayout);
        addRow(six_row_one, six_row_two, six_row_three, six_row_four, six_row_five, sixStatus, sixRowLayout);
        addRow(eight_row_one, eight_row_two, eight_row_three, eight_row_four, eight_row_five, eightStatus, eightRowLayout);
        // Columns one to four write only their seven-row cells. Column five comes last and sets
        // the grand-total status and colours.
        addColumn(one_row_one, two_row_one, three_row_one, four_row_one, five_row_one, six_row_one, eight_row_one, seven_row_one);
        addColumn(one_row_two, two_row_two, three_row_two, four_row_two, five_row_two, six_row_two, eight_row_two, seven_row_two);
        addColumn(one_row_three, two_row_three, three_row_three, four_row_three, five_row_three, six_row_three, eight_row_three, seven_row_three);
        addColumn(one_row_four, two_row_four, three_row_four, four_row_four, five_row_four, six_row_four, eight_row_four, seven_row_four);
        addColumn(one_row_five, two_row_five, three_row_five, four_row_five, five_row_five, six_row_five, eight_row_five, seven_row_five, totalLayout);
    }

    /**
     * Resets only the 28 editable cells to "0/0". Totals, status labels and colours stay as they
     * are until the next addRow and addColumn calls, which initData makes right after its data is
     * loaded.
     */
    public void defaultData() {
        one_row_one.setText("0/0");
        one_row_two.setText("0/0");
        one_row_three.setText("0/0");
        one_row_four.setText("0/0");
        two_row_one.setText("0/0");
        two_row_two.setText("0/0");
        two_row_three.setText("0/0");
        two_row_four.setText("0/0");
        three_row_one.setText("0/0");
        three_row_two.setText("0/0");
        three_row_three.setText("0/0");
        three_row_four.setText("0/0");
        four_row_one.setText("0/0");
        four_row_two.setText("0/0");
        four_row_three.setText("0/0");
        four_row_four.setText("0/0");
        five_row_one.setText("0/0");
        five_row_two.setText("0/0");
        five_row_three.setText("0/0");
        five_row_four.setText("0/0");
        six_row_one.setText("0/0");
        six_row_two.setText("0/0");
        six_row_three.setText("0/0");
        six_row_four.setText("0/0");
        eight_row_one.setText("0/0");
        eight_row_two.setText("0/0");
        eight_row_three.setText("0/0");
        eight_row_four.setText("0/0");
    }
}
