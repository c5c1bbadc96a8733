/*
 * Shows the sign cards' current order in a list the user can reorder, either by dragging a row or
 * by pressing a per-row button that sends the row to the front. The items list is the single
 * source of truth: onCreate fills it from MyRecordLogic, the adapter reads it by position, and
 * every reorder goes through move. move rearranges the list, tells the adapter which rows changed,
 * then writes the whole order back with saveSort. Drags and button presses both end in move, so
 * the stored order matches the list on screen after every step.
 */
package com.sydevex.healthsign.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivitySignRankingBinding;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 体征排序：列出首页各体征卡片的当前顺序，可拖动调整，或点“置顶”把某项移到最前。
 * 每次调整后立即把新顺序存入用户缓存（signList2），首页下次读取时按此顺序显示。
 */
public class SignRankingActivity extends BaseActivity implements ITitleViewModel {

    private ActivitySignRankingBinding binding;
    /**
     * Final and handed out by getItems, so it is the very list the adapter indexes by position;
     * null entries are never added to it.
     */
    private final List<RecordEntity> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_ranking);
        binding.includeTitleLayout.setViewModel(new TitleLayoutViewModel(this, getString(R.string.sign_ranking_title)));
        binding.includeTitleLayout.textTitleCenter.setText(R.string.sign_ranking_title);
        binding.includeTitleLayout.btnTitleRight.setVisibility(View.INVISIBLE);

        // Null entries from getSignRank are dropped here, so onBindViewHolder can call getName
        // without a null check.
        for (RecordEntity entity : MyRecordLogic.getInstance().getSignRank()) {
            if (entity != null) {
                items.add(entity);
            }
        }
        binding.rvSign.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSign.setAdapter(adapter);
        // Dragging is limited to up and down. The swipe directions are 0, so rows cannot be swiped
        // away and onSwiped stays empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning true tells ItemTouchHelper the move was accepted. A position of
                // NO_POSITION (-1) still reaches move and is turned away by its range check.
                move(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.rvSign);
    }

    /**
     * 把 from 位置的体征移到 to 位置，并保存新顺序
     */
    public void move(int from, int to) {
        // This check also rejects -1, which getAdapterPosition returns for a holder that is no
        // longer in the adapter.
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size() || from == to) {
            return;
        }
        // Adjacent swaps shift the rows in between by one place. Moving from 3 to 0 swaps (3,2),
        // then (2,1), then (1,0), so the moved item ends at 0 and old rows 0 to 2 become 1 to 3.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        // Rebinds every row in the moved span, so the top button's visibility, which depends on
        // position 0, is redone. Only the two-argument onBindViewHolder is overridden, so the
        // payload is not used and each row gets a full bind.
        adapter.notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1, Boolean.TRUE);
        // Runs after every single step, so a long drag writes the order once for each row it
        // crosses.
        saveSort();
    }

    /**
     * Returns the live list, not a copy. Changing it directly skips both the adapter notification
     * and saveSort.
     */
    public List<RecordEntity> getItems() {
        return items;
    }

    /**
     * Rebuilds the whole order each time. Each entity is turned into JSON text and back into a
     * JsonObject, and the resulting list replaces signList2 on the cached user info.
     */
    private void saveSort() {
        ArrayList<JsonObject> signList = new ArrayList<>();
        for (RecordEntity entity : items) {
            signList.add(JsonUtil.toJsonObject(JsonUtil.toJson(entity)));
        }
        ArchitectureApplication.mUserCache.getOtherUserInfo().setSignList2(signList);
    }

    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_ranking, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            RecordEntity entity = items.get(position);
            holder.tvName.setText(entity.getName());
            // An icon of 0 leaves the image view as it was.
            if (entity.icon != 0) {
                holder.ivIcon.setImageResource(entity.icon);
            }
            // INVISIBLE rather than GONE keeps the button's space, so the first row lays out like
            // the others.
            holder.tvTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.tvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bound position,
                    // because the row may have moved since it was bound.
                    move(holder.getAdapterPosition(), 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvTop;

        Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTop = itemView.findViewById(R.id.tv_top);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "体征排序页面";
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
