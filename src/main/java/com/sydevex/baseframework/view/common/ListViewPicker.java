/*
 * Builds a full-screen popup list of choices from a string array, either as plain text rows or
 * with a per-row icon and text color. The constructor picks the row format and init wires the
 * layout, adapter and popup window. show dims the activity window to alpha 0.4 and opens the popup
 * at the bottom, and dismiss restores alpha 1 and closes it; the default dismiss listener routes
 * every close through dismiss, so the dimming is undone. The context must be an Activity, because
 * both show and dismiss cast it.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹出列表选择器
 *
 */
public class ListViewPicker {
	private Context mContext;


	private LinearLayout popupLayout;
	private ListView mListView;
	private ListPopUpWindow mPopupWindow;
	/**
	 * Only one of list and jsonArr is filled: list in plain mode, jsonArr in icon mode.
	 */
	private ArrayList<Map<String, Object>> list;
	private View mLlCancel;
	private Button cancelBtn;
	private TextView mTitle;
	private JSONArray jsonArr;


	
	/**
	 * 选择器，需要传入显示的String数组，或者，
	 * 同时传入每个item需要显示的icon的id和文字颜色
	 */

	public ListViewPicker(String[] arr, Context context) {
		// Each string is stored under "value", the key the SimpleAdapter binds to the row text.
		int len = arr.length;
		list = new ArrayList<>();
		for (int i = 0; i < len; i++) {
			Map<String, Object> map = new HashMap<>();
			map.put("value", arr[i]);
			list.add(map);
		}
		mContext = context;
		init(false);
	}
	
	/**
	 * iconArr and colorArr are read at the same index as arr, so each must be at least as long as
	 * arr; a 0 entry means no icon or the default text color.
	 */
	public ListViewPicker(String[] arr, int[] iconArr,int[] colorArr, Context context) {
		int len = arr.length;
		jsonArr = new JSONArray();
		for (int i = 0; i < len; i++) {
			try {
				JSONObject item = new JSONObject();
				item.put("value", arr[i]);
				item.put("icon", iconArr[i]);
				item.put("color", colorArr[i]);
				jsonArr.put(i, item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		mContext = context;
		init(true);
	}

	/**
	 * 初始化view
	 */
	private void init(boolean withIcon) {
		this.popupLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.listviewpicker, null);
		mListView = (ListView) popupLayout.findViewById(R.id.picker_listview);
		mLlCancel = popupLayout.findViewById(R.id.ll_cancel);
		mTitle = (TextView) popupLayout.findViewById(R.id.title);
		cancelBtn = (Button) popupLayout.findViewById(R.id.picker_cancel_btn);
		BaseAdapter mAdapter;
		// The plain mode uses a SimpleAdapter over list; the icon mode uses ListViewPickerAdapter
		// over jsonArr.
		if(!withIcon){
			mAdapter = new SimpleAdapter(mContext, list,
					R.layout.listviewpicker_item, new String[] { "value" },
					new int[] { R.id.listviewpicker_item_text });
		}else{
			mAdapter = new ListViewPickerAdapter(mContext, jsonArr);
		}
		mListView.setAdapter(mAdapter);
		mPopupWindow = new ListPopUpWindow(popupLayout,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);// 弹窗全屏，离头部距离为0
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
		// Routes any close, such as the back key handled inside ListPopUpWindow, through dismiss
		// so the window alpha goes back to 1.
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{

			@Override
			public void onDismiss()
			{
				dismiss();
			}
		});

	}
	
	/**
	 * 设置取消按钮的点击监听
	 */
	public void setCancelListener(android.view.View.OnClickListener onclicklistener){
		
		cancelBtn.setOnClickListener(onclicklistener);
	}
	

	/**
	 * 设置选项点击监听
	 */
	public void setOnSelectListener(
			AdapterView.OnItemClickListener onItemClickListener) {
		mListView.setOnItemClickListener(onItemClickListener);
	}
	
	/**
	 * Replaces the default listener, so the alpha reset is lost unless the new listener calls
	 * dismiss.
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener)
	{
		mPopupWindow.setOnDismissListener(listener);
	}
	
	public void setTitleVisible(boolean bVisible)
	{
		mTitle.setVisibility(bVisible ? View.VISIBLE : View.GONE);
	}
	
	public void setTitleText(String strText)
	{
		mTitle.setText(strText);
	}
	
	public void setTitleTextColor(int color)
	{
		mTitle.setTextColor(color);
	}
	
	public void setCancelVisible(boolean bVisible)
	{
		mLlCancel.setVisibility(bVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 显示选择器
	 */
	@SuppressWarnings("deprecation")
	public void show() {
		// 最后显示
		WindowManager.LayoutParams layoutParams = ((Activity) mContext)
				.getWindow().getAttributes();
		// Window alpha dims the whole activity window to 40% opacity while the picker is open.
		layoutParams.alpha = 0.4f;
		((Activity) mContext).getWindow().setAttributes(layoutParams);
		popupLayout.setFocusable(true);
		popupLayout.setFocusableInTouchMode(true);
		popupLayout.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// Returns true for every key, so all keys are consumed while the popup has focus, and back
		// also closes the picker.
		popupLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& ListViewPicker.this.mPopupWindow != null) {
					dismiss();
				}

				return true;
			}
		});
		
		// Taps on the layout itself, outside children that take clicks, close the picker.
		popupLayout.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if (mPopupWindow != null)
				{
					dismiss();
				}
			}
		});

		popupLayout.setVisibility(View.VISIBLE);
		mPopupWindow.update();
		mPopupWindow.showAtLocation((View) popupLayout, Gravity.BOTTOM, 0, 0);
	}
	/**
	 * 自定义adapter
	 */
	public class ListViewPickerAdapter extends BaseAdapter{
		private Context mContext;
		private JSONArray jsonArr;
		
		public ListViewPickerAdapter(Context mContext,JSONArray jsonArr) {
			this.mContext = mContext;
			this.jsonArr = jsonArr;
		}
		
		@Override
		public int getCount() {
			return jsonArr.length();
		}
		@Override
		public Object getItem(int position) {
			// Falls back to an empty object when the position holds no object, so getView finds no
			// "value" and logs the JSONException.
			JSONObject item = new JSONObject();
			try {
				item = jsonArr.getJSONObject(position);
			} catch (JSONException e) {
				e.printStackTrace();
			};
			return item;
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View v, ViewGroup vg) {
			// Recycled rows are reused as given, and only the fields set below change.
			if(v == null){
				v = LayoutInflater.from(mContext).inflate(R.layout.listviewpicker_withicon_item, null);
			}
			ImageView iv = (ImageView) v.findViewById(R.id.listviewpicker_item_icon);
			TextView tv = (TextView) v.findViewById(R.id.listviewpicker_item_text);
			
			JSONObject obj = (JSONObject) getItem(position);
			try {
				tv.setText(obj.getString("value"));
				// An icon of 0 hides the image; a color of 0 leaves the text color as it is.
				if(obj.getInt("icon")!=0){
					iv.setImageDrawable(mContext.getResources().getDrawable(obj.getInt("icon")));
					iv.setVisibility(View.VISIBLE);
				}else{
					iv.setVisibility(View.GONE);
				}
				if(obj.getInt("color")!=0){
					tv.setTextColor(obj.getInt("color"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			return v;
		}
	};

	/**
	 * 如果选择器是打开状态，则关闭
	 */
	@SuppressWarnings("deprecation")
	public void dismiss() {
		// Restores full window opacity before hiding the layout and closing the popup.
		WindowManager.LayoutParams layoutParams = ((Activity) mContext)
				.getWindow().getAttributes();
		layoutParams.alpha = 1f;
		((Activity) mContext).getWindow().setAttributes(layoutParams);
		popupLayout.setVisibility(View.GONE);
		mPopupWindow.dismiss();
	}
	

}
