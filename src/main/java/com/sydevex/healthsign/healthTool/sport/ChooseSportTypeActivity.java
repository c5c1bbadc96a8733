/*
 * Shows a grid of sport types over a shrunken copy of the image whose path arrives in the "file"
 * extra, and sends the tapped grid position to ChooseSportTypeLogic observers before closing.
 * action2ChooseSport builds that intent. onCreate binds the views, then initData reads the path
 * and the names, initBackGround decodes the image, and initGridView wires the adapter and both
 * click listeners. The calls must stay in that order, because the background needs filePath and
 * the grid needs project_names, both set in initData.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.util.ImgUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BlurLinearLayout;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityChooseSportTypeBinding;

public class ChooseSportTypeActivity extends BaseActivity {

	private String filePath;

	private GridView gridChooseSportType;
	private Button btnToolClose;
	private BlurLinearLayout rootChooseSport;

	private ActivityChooseSportTypeBinding binding;

	private String[] project_names;
	/**
	 * One icon per grid cell. The adapter takes its cell count from this array (11 here), so
	 * R.array.project_names needs at least as many entries, in the same order.
	 */
	private int[] imageIds = { R.drawable.item_grid_walk,
			R.drawable.item_grid_run, R.drawable.item_grid_ride,
			R.drawable.item_grid_skip, R.drawable.item_grid_swimming,
			R.drawable.item_grid_balls, R.drawable.item_grid_taiji,
			R.drawable.item_grid_yoga, R.drawable.item_grid_gymnastics,
			R.drawable.item_grid_power, R.drawable.item_grid__household };

	private ChooseSportTypeAdapter chooseSportTypeAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(ChooseSportTypeActivity.this,
				R.layout.activity_choose_sport_type);

		gridChooseSportType = binding.gridChooseSportType;
		btnToolClose = binding.btnToolClose;
		rootChooseSport = binding.rootChooseSport;

		initData();
		initBackGround();
		initGridView();
	}

	void initData() {
		filePath = getIntent().getStringExtra("file");
		project_names = getResources().getStringArray(R.array.project_names);
	}

	void initBackGround() {
		// BitmapFactory.decodeFile returns null when the path is null or the file cannot be
		// decoded as an image.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);
		rootChooseSport.setBackgroundDrawable(new BitmapDrawable(ImgUtil
				.getScaledBitmap(bitmap, 0.3f)));
	}

	void initGridView() {
		chooseSportTypeAdapter = new ChooseSportTypeAdapter(
				ChooseSportTypeActivity.this, imageIds, project_names);
		gridChooseSportType.setAdapter(chooseSportTypeAdapter);
		btnToolClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChooseSportTypeActivity.this.finish();
			}
		});

		gridChooseSportType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Observers receive only the index, for example 1 for the second cell, so the
				// order of imageIds and project_names defines what each number means.
				ChooseSportTypeLogic.getInstance().onChooseSportTypeSuccess(
						position);
				// The screen closes after every observer has been called, because the notify loop
				// runs synchronously.
				ChooseSportTypeActivity.this.finish();
			}
		});
	}

	/**
	 * 打开选择运动种类页面
	 */
	public static void action2ChooseSport(Activity activity, String filePath) {
		// The "file" key must match the one read in initData.
		Intent launcher = new Intent(activity, ChooseSportTypeActivity.class);
		launcher.putExtra("file", filePath);
		activity.startActivity(launcher);
	}

	@Override
	public String getBaiduCountPageName() {
		return "选择运动类型页面";
	}
}
