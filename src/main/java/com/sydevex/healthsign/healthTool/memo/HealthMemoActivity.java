/*
 * Note editor whose state lives in two places: selectedIds holds every tag id that is checked or
 * came in with the memo, and etMemo holds the free text. onCreate parses the incoming memo into
 * both and builds one CheckBox per tag with listeners that keep selectedIds in step. Saving joins
 * the two back into one string in buildMemo, optionally writes it to the local record, hands it on
 * and closes the page.
 */
package com.sydevex.healthsign.healthTool.memo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel.HealthNotesRspModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityHealthMemoBinding;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 健康数据备注：按体征类型列出可选的备注标签（多选），另可填写一段文字。
 * 保存时备注拼成“标签id,标签id#文字”，交给 HealthNotesSaveLogic 通知打开本页的记录/结果页；
 * 从推送结果页进入（from 为 2 且带服务端记录 id）时，同时把备注写入本地对应的那条记录。
 */
public class HealthMemoActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    public static final int MAX_TEXT = 50;

    @Autowired
    public RTCModuleConfig.MemoParameter mParameter;

    private ActivityHealthMemoBinding binding;
    private String notesType = "";
    /**
     * Insertion-ordered and duplicate-free; it may keep ids that have no matching tag in notes,
     * and buildMemo drops those.
     */
    private final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    private final List<HealthNotesRspModel.HealthNotesRspData> notes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mParameter is read below, because the injector is what fills it from the
        // intent.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_memo);
        binding.includeTitleLayout.setViewModel(new TitleLayoutViewModel(this, getString(R.string.health_memo_title)));
        binding.includeTitleLayout.textTitleCenter.setText(R.string.health_memo_title);
        binding.includeTitleLayout.btnTitleRight.setVisibility(View.INVISIBLE);

        String memos = "";
        if (mParameter != null) {
            notesType = mParameter.notesType == null ? "" : mParameter.notesType;
            memos = mParameter.memos == null ? "" : mParameter.memos;
        }
        // parseMemo writes into etMemo, so it needs the binding created above, and it must run
        // before initNotes, which reads selectedIds to set each CheckBox.
        parseMemo(memos);
        initNotes();

        binding.etMemo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again; on that pass the
                // length equals MAX_TEXT, so the branch is skipped and the counter is updated once
                // more. Example: pasting 60 characters leaves the first 50.
                if (s.length() > MAX_TEXT) {
                    s.delete(MAX_TEXT, s.length());
                }
                binding.tvCount.setText(getString(R.string.health_memo_count, s.length(), MAX_TEXT));
            }
        });
        // The memo text was set in parseMemo before the watcher existed, so the counter is filled
        // here once by hand.
        binding.tvCount.setText(getString(R.string.health_memo_count, binding.etMemo.getText().length(), MAX_TEXT));
        binding.btnSave.setOnClickListener(this);
    }

    /**
     * “id1,id2#文字”：# 前为标签 id，# 后为文字；没有 # 时整段都是标签 id
     */
    private void parseMemo(String memos) {
        String ids = memos;
        String text = "";
        // Only the first '#' splits: "3,7#tired" gives ids "3,7" and text "tired", while "3#a#b"
        // keeps "a#b" as text.
        int sharp = memos.indexOf('#');
        if (sharp >= 0) {
            ids = memos.substring(0, sharp);
            text = memos.substring(sharp + 1);
        }
        // Each id is trimmed and blanks are skipped, so " 3, ,7" yields 3 and 7, and an empty memo
        // adds nothing because splitting "" yields one empty piece.
        for (String id : ids.split(",")) {
            if (!TextUtils.isEmpty(id.trim())) {
                selectedIds.add(id.trim());
            }
        }
        binding.etMemo.setText(text);
    }

    private void initNotes() {
        notes.clear();
        notes.addAll(com.sydevex.healthsign.HealthNotesLogic.getInstance().getHealthDataNotes(notesType));
        FlexboxLayout flNotes = binding.flNotes;
        flNotes.setFlexWrap(FlexWrap.WRAP);
        flNotes.removeAllViews();
        binding.tvNotesTitle.setVisibility(notes.isEmpty() ? View.GONE : View.VISIBLE);
        for (final HealthNotesRspModel.HealthNotesRspData data : notes) {
            CheckBox cb = new CheckBox(this);
            cb.setText(data.notesName);
            cb.setTag(data.notesId);
            // The checked state is set before the listener is attached, so restoring a preselected
            // tag does not run the add callback.
            cb.setChecked(selectedIds.contains(data.notesId));
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedIds.add(data.notesId);
                    } else {
                        selectedIds.remove(data.notesId);
                    }
                }
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 24, 16);
            flNotes.addView(cb, lp);
        }
    }

    /**
     * 只保留本类型标签中被选中的 id（顺序按标签列表），文字非空时接在 # 后面
     */
    public String buildMemo() {
        StringBuilder sb = new StringBuilder();
        for (HealthNotesRspModel.HealthNotesRspData data : notes) {
            // Example: tags in order a, b, c with selectedIds {c, a, x} give "a,c"; x has no tag
            // here and is left out.
            if (selectedIds.contains(data.notesId)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(data.notesId);
            }
        }
        // '#' is removed because parseMemo splits at the first '#'; '|' and '&' are removed as
        // well. Text made only of such characters or blanks becomes empty and adds no '#' part, so
        // " #" with tag a saves as "a".
        String text = binding.etMemo.getText().toString().trim().replace("#", "").replace("|", "").replace("&", "");
        if (!TextUtils.isEmpty(text)) {
            sb.append('#').append(text);
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        String memo = buildMemo();
        // The local record is touched only for from == 2 with a non-empty serviceId; every other
        // entry path just passes the memo on.
        if (mParameter != null && mParameter.from == 2 && !TextUtils.isEmpty(mParameter.serviceId)) {
            HealthDataRealmModel item = RTCHealthDataTable.getByServerId(mParameter.serviceId);
            // A missing record or one with a null value skips the local write, but the memo is
            // still handed on below.
            if (item != null && item.getValue() != null) {
                String value = HealthNotesSaveLogic.getInstance().getUpdatedValue(notesType, item, memo);
                TrendAndStaticLogic.getInstance().updateNotesByServerId(mParameter.serviceId, value);
            }
        }
        HealthNotesSaveLogic.getInstance().onBtnSaveClick(memo);
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康数据备注页面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {
    }

    @Override
    public void rightText() {
    }

    @Override
    public void rightText2() {
    }
}
