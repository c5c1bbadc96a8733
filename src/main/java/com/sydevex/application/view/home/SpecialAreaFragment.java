/*
 * Shows a four-column grid of special-area items passed in through the fragment arguments, and
 * sizes each icon cell first from the screen width and then from the loaded image's aspect ratio.
 * The factory stores the list in the argument bundle and keeps the height listener in a field.
 * onCreate reads the list back, onCreateView inflates the binding, and onViewCreated builds the
 * grid and its adapter. When the first item's image size arrives, its final cell height is posted
 * back to the listener so the host can resize its container.
 */
package com.sydevex.application.view.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentSpecialAreaBinding;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 专区items
 */
public class SpecialAreaFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the item list and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Items shown in the grid; stays null when the fragment has no arguments.
     */
    private ArrayList<SpecialModel> mData;
    private FragmentSpecialAreaBinding binding;
    private RecyclerView rvSpecial;
    /**
     * Set only by newInstance, not through the argument bundle, so a fragment created any other
     * way has no listener and the first item's height is not reported.
     */
    private HeightUpdateListener heightListener;


    public SpecialAreaFragment() {
    }

    /**
     * Callback through which the host learns the cell height computed for the first item.
     */
    public interface HeightUpdateListener {
        void onHeightCalculated(int height);  // 回调高度结果
    }

    /**
     * Puts the list into the arguments and attaches the listener directly to the new instance.
     */
    public static SpecialAreaFragment newInstance(ArrayList<SpecialModel> param1,HeightUpdateListener listener) {
        SpecialAreaFragment fragment = new SpecialAreaFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        fragment.setArguments(args);
        fragment.heightListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mData = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_area, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSpecial = binding.rvSpecial;
        // Four columns, matching the division by 4 in the cell width calculation below.
        rvSpecial.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Grid dividers of 7dp, converted to pixels for the current screen density.
        rvSpecial.addItemDecoration(new DividerGridItemDecoration(getContext(), DensityUtil.dip2px(view.getContext(), 7.0F)));
        CommonAdapter<SpecialModel> specialAdapter = new CommonAdapter<SpecialModel>(getContext(), R.layout.item_specail, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, final SpecialModel item, final int position) {
                ImageView iv = viewHolder.getView(R.id.iv_special);
                ViewGroup.LayoutParams lpViewPagerParams = iv.getLayoutParams();
                // Cell width in pixels is the screen width minus 51dp, split over four columns.
                // For example, a 1080px screen at density 3 gives (1080 - 153) / 4 = 231.75.
                float itemWidth = (DensityUtil.getScreenWidth(view.getContext()) - DensityUtil.dip2px(view.getContext(), 51.0F)) / 4.0F;
                // Provisional height at a 270:200 width-to-height ratio, so 231.75 becomes about
                // 171.67 and is truncated to 171. It applies until the image size is known.
                float pagerHeight = 200.0F * itemWidth / 270.0F;
                lpViewPagerParams.height = (int) pagerHeight;

                //请求图片size
                float imgW=itemWidth;
                // Requests the icon's bitmap to learn its size; the callback replaces the
                // provisional height and only then loads the icon into the view.
                ImageLoadUtil.getImsSize(requireContext(), item.icon, new ImageLoadUtil.ImgSizeCallBack() {
                    @Override
                    public void imgReady(Bitmap bmp) {
                        if (bmp != null) {
                            // Height follows the image's own aspect ratio: a 400x300 bitmap gives
                            // a ratio of 1.333, so a cell 231.75 wide becomes 173 high. Without a
                            // bitmap, the 270:200 fallback is used instead.
                            float ratio = (float) bmp.getWidth() / bmp.getHeight();
                            lpViewPagerParams.height = (int) (imgW / ratio);
                        } else {
                            lpViewPagerParams.height = (int) (imgW * 200.0F / 270.0F);
                        }
                        iv.setLayoutParams(lpViewPagerParams);
                        ImageLoadUtil.loadImage(getContext(), item.icon, R.drawable.shape_default_bg, iv);
                        // Only the first item reports its height, posted to the view's queue so it
                        // runs after the new layout params have been applied.
                        if(position==0){
                            iv.post(() -> {
                                if(heightListener!=null){
                                    heightListener.onHeightCalculated(lpViewPagerParams.height);
                                }
                            });
                        }
                    }
                });

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a cell hands its item to ModelManagerSpecial together with the
                        // context.
                        ModelManagerSpecial.specialListener(getContext(), item);
                    }
                });
            }
        };
        rvSpecial.setAdapter(specialAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
