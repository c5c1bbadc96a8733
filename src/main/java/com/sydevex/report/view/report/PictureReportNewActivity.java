/*
 * Collects a new picture report (company name, report date, report type, optional notes and up to
 * 20 photos taken with the camera or picked from the gallery), then asks the view model to create
 * it. Photos live in one list whose last entry is usually a placeholder tile that opens the
 * camera/gallery chooser. A camera or gallery result replaces that tile, and addPhoto re-appends
 * it while there is room. On success the photos are written to the local image tables under the
 * new report id and registered with the upload task manager. The upload service is then started
 * and the screen closes.
 */
package com.sydevex.report.view.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.R;
import com.sydevex.report.model.report.CreateReportModel;
import com.sydevex.report.view.report.adapter.NewPictureReportAdapter;
import com.sydevex.report.viewmodel.report.PictureReportEditViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新的上传报告
 */
public class PictureReportNewActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Set in initViewModel; save sends the create request through it.
	 */
	private PictureReportEditViewModel viewModel;

	/**
	 * Target file the camera writes to; takePhoto switches to a fresh timestamped name once the
	 * current one exists, so an earlier shot is not overwritten.
	 */
	private File tempFile;
	//	照片请求码
	private final int SELECT_PIC_BY_TACK_PHOTO = 1111;
	/**
	 * Must equal the request code passed in pickPhoto (2222) so onActivityResult recognises the
	 * gallery result.
	 */
	private final int SELECT_PIC_BY_PICK_PHOTO = 2222;
	private Context mContext;
	private NewPictureReportAdapter mAdapter;
	/**
	 * 用一个列表来存放照片的信息
	 */
	private final List<PictureReportImageItem> photos = new ArrayList<>();
	private NoSlideGridView photoView;
	private TextView tvDate;
	private TextView other;
	private TextView picNum;
	private WheelView wvYear;
	private WheelView wvMonth;
	private WheelView wvDay;
	/**
	 * Hold today's year, 1-based month and day of month, not wheel indices; changeDate subtracts
	 * one for the zero-based wheels, and these values are never updated after a pick.
	 */
	private int yearIndex;
	private int monthIndex;
	private int dayIndex;
	private TextView tvReportType;
	private EditText etComments;
	private EditText etCompName;
	private TextView button;
	/**
	 * Shown in the type picker; selectReportType may replace it with its first two entries, and
	 * that replacement lasts for the activity's life.
	 */
	private String[] typeStr = new String[]{"体检报告", "化验单", "医学影像", "其他检查", "门诊处方", "电子病历", "基因报告"};
	/**
	 * 1-based position of the chosen type, -1 until one is picked; this number, not the displayed
	 * text, is sent as the report type.
	 */
	private int type = -1;
	/**
	 * Copied from mParameter in initView; false limits the type picker to two choices.
	 */
	private boolean isShowAllList = true;

	@Override
	protected BaseViewModel initViewModel() {
		// Fills the @Autowired mParameter from the route's extras so initView can read it.
		ARouter.getInstance().inject(this);
		viewModel = new ViewModelProvider(this).get(PictureReportEditViewModel.class);
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_report_new);
		mContext = this;
		initView();
	}

	private void initView() {
		if(mParameter != null)
			isShowAllList = mParameter.isShowAllList;
		String fileName = getPhotoFileName();
		// The first camera target name is made now; the directory is created below if missing,
		// before any photo can be written there.
		tempFile = new File(LoveHealthConstant.FILE_PATH, fileName);
		if (!BFWFileUtil.isFileExists(LoveHealthConstant.FILE_PATH)) {
			File file = new File(LoveHealthConstant.FILE_PATH);
			file.mkdirs();
		}
		photoView = (NoSlideGridView) findViewById(R.id.gridView);

		// 报告时间
		LinearLayout reportTime = (LinearLayout) findViewById(R.id.ll_report_time);
		tvDate = (TextView) findViewById(R.id.tv_report_time_value);
		// 备注信息
		etComments = (EditText) findViewById(R.id.et_report_memo_value);
		// 体检/化验单位
		etCompName = (EditText) findViewById(R.id.et_report_company);
		// 查看报告参考
		TextView tvpdfTest = (TextView) findViewById(R.id.report_pdf_text);
		button = (TextView) this.findViewById(R.id.tv_bottom);
		picNum = (TextView) this.findViewById(R.id.tv_pic_num);
		picNum.setText("共0张附图");
		other = (TextView) this.findViewById(R.id.tv_other);
		other.setVisibility(View.GONE);

		button.setOnClickListener(this);
		// Any focus change on either input re-enables the submit button, which onClick disables
		// after each submit attempt.
		etCompName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				button.setEnabled(true);
			}
		});
		etComments.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				button.setEnabled(true);
			}
		});
		reportTime.setOnClickListener(this);
		tvpdfTest.setOnClickListener(this);
		Calendar calendar = Calendar.getInstance();
		yearIndex = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence +1; nothing is zero-padded, so month 3, day 5 gives
		// year-3-5.
		monthIndex = calendar.get(Calendar.MONTH) + 1;
		dayIndex = calendar.get(Calendar.DAY_OF_MONTH);
		String nowDate = yearIndex + "-" + monthIndex + "-" + dayIndex;
		tvDate.setText(nowDate);
		// Seeds the list with the placeholder tile so the grid shows an add entry before any photo
		// exists.
		addPhoto();
		mAdapter = new NewPictureReportAdapter(photos, mContext);
		photoView.setAdapter(mAdapter);
		photoView.setOnItemClickListener(this);
		((TextView) findViewById(R.id.btn_title_left)).setOnClickListener(this);
		((TextView) findViewById(R.id.text_title_center)).setText(getString(R.string.report_new));
		TextView save = (TextView) findViewById(R.id.btn_title_right);
		save.setVisibility(View.GONE);
		save.setOnClickListener(this);
		save.setBackgroundResource(R.drawable.save_normal);
		tvReportType = (TextView) findViewById(R.id.tv_report_type_value);

		findViewById(R.id.root).setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		// Runs on every click, so a tap on the root layout also closes the keyboard.
		hideSoft();
		int viewId = v.getId();
		if (viewId == R.id.ll_report_time) {
			changeDate();
		} else if (viewId == R.id.btn_title_left) {
			finish();
		} else if (viewId == R.id.rl_report_type) {
			selectReportType();
		} else if (viewId == R.id.report_pdf_text) {
			RTCModuleTool.launchNormal(this, "/web_view/web_view_folk", "",
					0, R.anim.push_up_in, R.anim.push_up_out, new NavigationCallback() {
				@Override
				public void onFound(Postcard postcard) {

				}

				@Override
				public void onLost(Postcard postcard) {

				}

				@Override
				public void onArrival(Postcard postcard) {
				}

				@Override
				public void onInterrupt(Postcard postcard) {

				}
			});

		} else if (viewId == R.id.tv_bottom) {
			// Disabled even when save returns early on a validation toast; editing a field,
			// closing a picker or adding photos re-enables it.
			save();
			button.setEnabled(false);
		} else if (viewId == R.id.root) {
			hideSoft();
		}
	}

	void addPhoto() {
		// Once any entry exists, the extra section is shown and the caption changes; on the very
		// first call the list is empty, so the initial caption stays.
		if (photos.size() > 0) {
			other.setVisibility(View.VISIBLE);
			picNum.setText("疾病图片");
		}
		// Caps the list at 20 entries: with 20 real photos no placeholder is added, so the add
		// tile disappears.
		if (photos.size() < 20) {
			PictureReportImageItem item = new PictureReportImageItem();
			item.setPhotoID(-1);
			item.setPath("0");
			photos.add(item);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the placeholder tile (photoID -1) opens the chooser; taps on real photos do nothing
		// here.
		if (photos.get(position).getPhotoID() == -1) {
			selectPicture();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {
			// Decoding checks that the camera really wrote a readable photo; if the file cannot be
			// decoded, nothing is added.
			Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getPath());
			if (bitmap != null) {
				updateGallery(tempFile.toString());
			}
			button.setEnabled(true);
		} else if (requestCode == SELECT_PIC_BY_PICK_PHOTO) {
			if (data != null) {
				Bundle bundle = data.getExtras();
				ArrayList<PictureReportImageItem> items = (ArrayList<PictureReportImageItem>) bundle.getSerializable("items");
				if (items != null && items.size() > 0) {
					for (int i = 0; i < items.size(); i++) {
						CLog.e(items.get(i).getPath());
					}
					// Drops the trailing placeholder before appending the picked items; addPhoto
					// then re-adds it if there is still room.
					photos.remove(photos.size() - 1);
					photos.addAll(items);
					addPhoto();
					mAdapter.notifyDataSetChanged();
					button.setEnabled(true);
				}
			}
		}
	}

	//扫描图片文件，将图片更新到相册
	private void updateGallery(final String name) {
		// The scan callback is not delivered on the main thread, so it hands the path to handler
		// instead of touching the list or adapter directly.
		MediaScannerConnection.scanFile(mContext, new String[]{name},
				null, new MediaScannerConnection.OnScanCompletedListener() {

					@Override
					public void onScanCompleted(String path, Uri uri) {
						Message msg = handler.obtainMessage(100);
						msg.obj = name;
						handler.sendMessage(msg);
					}
				});
	}

	// 扫描完成后，用拍摄的照片替换末尾的添加项
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 100) {
				PictureReportImageItem item = BitmapUtils.getPhotoByPath(mContext, (String) msg.obj);
				// Assumes the last entry is the placeholder, which holds because only tapping it
				// starts the camera.
				photos.remove(photos.size() - 1);
				photos.add(item);
				addPhoto();
				mAdapter.notifyDataSetChanged();
			}
		}
	};

	public static final int UPLOAD_REPORT_REQUEST = 1113;
	public static final int UPLOAD_REPORT_SUCCESS = 100;
	public static final int UPLOAD_REPORT_FAIL = 2223;

	private void save() {
		String companyName = etCompName.getText().toString().trim();
		if (TextUtils.isEmpty(companyName)) {
			Toast.makeText(mContext, getString(R.string.comp_name), Toast.LENGTH_SHORT).show();
			return;
		}
		String reportTime = tvDate.getText().toString();
		String memo = etComments.getText().toString();
		String type = tvReportType.getText().toString();

		if (TextUtils.isEmpty(type)) {
			Toast.makeText(mContext, getString(R.string.report_type), Toast.LENGTH_SHORT).show();
			return;
		}

		// A count of 1 means the grid holds only the placeholder, that is, no photos yet.
		if (photoView.getAdapter().getCount() == 1) {
			Toast.makeText(mContext, getString(R.string.upload_photos), Toast.LENGTH_SHORT).show();
			return;
		}

		CreateReportModel.CreateReportResModel.CreateReportReqData reqData =
				new CreateReportModel.CreateReportResModel.CreateReportReqData();
		reqData.setComments(memo);
		reqData.setFileType(1);
		reqData.setMedCorpName(companyName);
		reqData.setMedDateString(reportTime);
		// this.type because the local String type shadows the field; the field holds the 1-based
		// picked index.
		reqData.setReportType(String.valueOf(this.type));
		viewModel.createOrEditReport(reqData);
	}

	private void changeDate() {
		// Wheels start at today's month and day, minus one for zero-based positions; an earlier
		// pick is not restored because monthIndex and dayIndex keep today's values.
		DatePicker datePicker = new DatePicker(this, DatePicker.getYearArr(), DatePicker.getIndexOfCurrentYear(),
				monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {
			@Override
			public void onDone(String year, String monty, String day) {
				tvDate.setText(year + "-" + monty + "-" + day);
				button.setEnabled(true);
			}

			@Override
			public void onCancle() {
				button.setEnabled(true);
			}
		});
		datePicker.setTitle(getString(R.string.select_time));
		wvYear = datePicker.getWvYear();
		wvMonth = datePicker.getWvMonth();
		wvDay = datePicker.getWvDay();
		wvYear.setLabel(getString(R.string.label_year));
		wvMonth.setLabel(getString(R.string.label_month));
		wvDay.setLabel(getString(R.string.label_day));
		wvYear.setVisibleItems(5);
		wvMonth.setCyclic(true);
		wvMonth.setVisibleItems(5);
		wvDay.setCyclic(true);
		wvDay.setVisibleItems(5);
		datePicker.show();
	}

	/**
	 * 选择照片
	 */
	private void selectPicture() {
		final ListViewPicker picker = new ListViewPicker(new String[]{"拍一张", "从图库选取"}, mContext);
		picker.setCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				picker.dismiss();
			}
		});
		picker.setOnSelectListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {

				// Position 0 is the camera entry, anything else the gallery.
				if (position == 0) {
					takePhoto();
				} else {
					pickPhoto();
				}
				picker.dismiss();
			}

		});
		picker.show();
	}

	/**
	 * 从相机选择照片
	 */
	private void takePhoto() {
		// A file already at this path means an earlier capture used it, so a new timestamped name
		// is taken.
		if (tempFile.exists()) {
			String cameraName = getPhotoFileName();
			tempFile = new File(LoveHealthConstant.FILE_PATH, cameraName);
		}
		PermissionUtils.getCameraPermission(this, new PermissionListener() {
			@Override
			public void onGranted(List<String> permissionsGranted, boolean isAllGranted) {
				// The camera writes into tempFile, and onActivityResult reads it back under
				// SELECT_PIC_BY_TACK_PHOTO.
				SystemFunctionsUtil.takePictures(PictureReportNewActivity.this, tempFile,
						SELECT_PIC_BY_TACK_PHOTO);
			}

			@Override
			public void onDenied(List<String> permissionsDenied, boolean isAllDenied) {
			}
		});
	}

	/**
	 * 从相册选择照片
	 */
	private void pickPhoto() {
		RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();
		// The list holds the real photos plus one placeholder, so 21 minus its size keeps the
		// total at 20; with 5 photos the list has 6 entries and 15 more may be picked.
		parameter.size = 21 - photos.size();
		RTCModuleTool.launchNormal(this, "/runtimeconfig/base_img_select", parameter,
				2222, new NavigationCallback() {
					@Override
					public void onFound(Postcard postcard) {

					}

					@Override
					public void onLost(Postcard postcard) {

					}

					@Override
					public void onArrival(Postcard postcard) {
					}

					@Override
					public void onInterrupt(Postcard postcard) {

					}
				});
	}

	/**
	 * 使用系统当前日期加以调整作为照片的名称
	 */
	private String getPhotoFileName() {
		final Date date = new Date(System.currentTimeMillis());
		// Second resolution with an IMG_ prefix, so names sort by capture time.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	private void selectReportType() {
		// Overwrites the field, so the shorter list stays in effect when the picker is opened
		// again.
		if (!isShowAllList)
			typeStr = new String[]{"体检报告", "化验单"};
		//选择报告种类
		NumberPicker numberPicker = new NumberPicker(this, typeStr,
				new NumberPicker.OnPickListener() {

					@Override
					public void onDone(int index) {
						tvReportType.setText(typeStr[index]);
						// Stored 1-based; reopening the picker uses type - 1 to restore the wheel,
						// or 0 when nothing was picked yet.
						type = index + 1;
						button.setEnabled(true);
					}

					@Override
					public void onCancle() {
						button.setEnabled(true);
					}
				});
		WheelView wheelView = numberPicker.getWheelView();
		wheelView.setVisibleItems(5);
		wheelView.setCyclic(false);
		wheelView.setCurrentItem(type > 0 ? type - 1 : 0);
		numberPicker.show();
	}

	@Override
	public void onOperationSucc(BaseResponseWrapModel data) {
		if (data instanceof CreateReportModel.CreateReportRspModel) {
			// Without a created report id there is nothing to attach photos to, so the screen
			// stays open.
			if (((CreateReportModel.CreateReportRspModel) data).getData() == null)
				return;
			int id = ((CreateReportModel.CreateReportRspModel) data).getData().getId();
			CLog.e("onOperationSuccess: " + id);
			// More than one entry means at least one real photo; this runs before photos.clear()
			// below, which insertPicture needs.
			if (photos.size() > 1) {
				insertPicture(id);
			}
			etComments.setText("");
			etCompName.setText("");
			photos.clear();
			addPhoto();
			Intent intent = new Intent();
			// Returns RESULT_OK with an item extra of 2 to the caller, then opens the report home
			// route and closes this screen.
			intent.putExtra("item", 2);
			setResult(RESULT_OK, intent);
			RTCModuleTool.launchNormal(this, "/report/home");
			finish();
		}
	}

	void insertPicture(int reportId) {
		ImageReportRealmModel rpt = new ImageReportRealmModel();
		rpt.setReportId(reportId);
		// picNum excludes the trailing placeholder when present; with 20 real photos there is none
		// and all 20 are counted.
		if (photos.get(photos.size() - 1).getPhotoID() == -1) {
			rpt.setPicNum(photos.size() - 1);
		} else {
			rpt.setPicNum(photos.size());
		}

		rpt.setStatus(2L);
		RTCImageReportTable.insert(rpt);
		for (int j = 0; j < photos.size(); j++) {
			// Each real photo is stored with its 1-based list position j + 1 as its order.
			if (photos.get(j).getPhotoID() != -1) {
				RTCPictureTable.insert(reportId,
						4L,
						photos.get(j).getPath(),
						j + 1,
						photos.get(j).getName(),
						1,
						0L
				);
			}
		}
		ReportTaskManager.getInstance().addReport(reportId);
		ReportTaskManager.getInstance().setPhotosNum(photos.size());

		// Runs 500 ms later, after onOperationSucc has already cleared photos and called finish,
		// and starts UploadService once the rows and the task manager entry are in place.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mAdapter.notifyDataSetChanged();
				BFWServiceUtil.startService(UploadService.class);
			}
		}, 500);
	}

	@Override
	public String getBaiduCountPageName() {
		return "上传报告界面";
	}

	/**
	 * Injected by ARouter in initViewModel; when it is null, initView keeps all report types
	 * available.
	 */
	@Autowired
	public RTCModuleConfig.NewPictureReportParameter mParameter;

}
