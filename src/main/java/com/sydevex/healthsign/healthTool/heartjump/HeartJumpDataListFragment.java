/*
 * Shows a list of HeartJumpEntity rows passed in through the fragment arguments. newInstance
 * stores the list in the bundle. onCreate reads it back into entitys and drops entries whose count
 * is "0". onCreateView builds a vertical RecyclerView with a HeartJumpAdapter. onResume hands that
 * adapter a reversed copy of entitys, so it relies on onCreateView having created the adapter
 * first.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.healthsign.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class HeartJumpDataListFragment extends BaseFragment {

  private static final String ARG_LIST = "param1";

  private CopyOnWriteArrayList<HeartJumpEntity> entitys;
  private LinearLayoutManager layoutManager;

  public static HeartJumpDataListFragment newInstance(CopyOnWriteArrayList<HeartJumpEntity> entityList) {
    HeartJumpDataListFragment fragment = new HeartJumpDataListFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_LIST, entityList);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Mandatory empty constructor for the fragment manager to instantiate the
   * fragment (e.g. upon screen orientation changes).
   */
  public HeartJumpDataListFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {

      // An ArrayList stored under the key is copied into a new CopyOnWriteArrayList. Any other
      // value is cast to CopyOnWriteArrayList directly.
      if (getArguments().getSerializable(ARG_LIST) instanceof ArrayList) {

        ArrayList<HeartJumpEntity> heartJumpEntityArrayList =
            (ArrayList<HeartJumpEntity>) getArguments().getSerializable(ARG_LIST);
        Object[] heartJumpEntitys = heartJumpEntityArrayList.toArray();
        entitys = new CopyOnWriteArrayList(heartJumpEntitys);
      } else {
        entitys = (CopyOnWriteArrayList)getArguments().getSerializable(ARG_LIST);
      }

      // drop entries with a zero count
      for (HeartJumpEntity entity : entitys) {

        if("0".equals(entity.count)) {

          entitys.remove(entity);
        }
      }
    }
  }

  private HeartJumpAdapter jumpAdapter;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_list, container, false);
    jumpAdapter = new HeartJumpAdapter(getActivity());

    // Set the adapter
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    layoutManager = new LinearLayoutManager(getActivity());
    // 设置布局管理器
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

    // 设置adapter
    recyclerView.setAdapter(jumpAdapter);

    // With nested scrolling off, this list does not pass its scroll events to a scrolling parent.
    recyclerView.setNestedScrollingEnabled(false);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The reversal is done on a copy, so entitys keeps its order while its last entry is shown
    // first.
    List<HeartJumpEntity> list = new ArrayList<>();
    list.addAll(entitys);
    Collections.reverse(list);
    jumpAdapter.refresh(list);
  }

}
