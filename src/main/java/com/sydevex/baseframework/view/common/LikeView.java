/*
 * A like button that shows an icon and a count and flips between liked and not liked on each
 * onClick, redrawing through setLike and then telling the OnLikeViewClickListener. The
 * android:orientation attribute picks a horizontal or a vertical layout, and that choice later
 * decides which margin setTextSize changes. When a like is animated, the icon pulses in size and a
 * FloatLikeView is placed in a new FrameLayout on top of the activity's decor view. The handler
 * and clickNum together count jet animations and reset the running flag once the last one ends.
 */
package com.sydevex.baseframework.view.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydevex.baseframework.R;
import com.plattysoft.leonids.ParticleSystem;

public class LikeView extends LinearLayout {

	/**
	 * Called only from the click paths, after the count and icon have already been updated.
	 */
	private OnLikeViewClickListener onLikeViewClickListener;
	
	public interface OnLikeViewClickListener{
		
		//赞
		void onLike();
		//取消赞
		void onLikeCancel();
	}
	
	public void setOnLikeViewClickListener(OnLikeViewClickListener onLikeViewClickListener) {
		this.onLikeViewClickListener = onLikeViewClickListener;
	}
    /**
     * Drawable frames handed to the ParticleSystem in startJetAnimator.
     */
    private int[] iconInts = {
    		R.drawable.af0,
            R.drawable.af1,
            R.drawable.af2,
            R.drawable.af3,
            R.drawable.af4,
            R.drawable.af5,
            R.drawable.af6,
            R.drawable.af7,
            R.drawable.af8,
            R.drawable.af9,
            R.drawable.af10
    };
	private View view;
	private TextView txNumber, txAnim;
	private ImageView ivLike;
	private FrameLayout floatingTextWrapper;
	/**
	 * isLike and likeNumber hold the shown state; setLike overwrites both, and each click moves
	 * the count by exactly one.
	 */
	private boolean isLike = false;
	private int likeNumber = 0;
	private AnimatorSet ivSizeSet ;
	/**
	 * colorDisLike and colorLike are color resource ids passed to ContextCompat.getColor, not
	 * packed color values; at their default of 0 the lookup in setLike fails, so set both before
	 * setLike.
	 */
	private int colorDisLike = 0 ;
	private int colorLike = 0 ;
	//喜欢的图标
	private int likeIcon = 0;
	//取消喜欢的图标
	private int likeCancelIcon ;
	//图标的宽高
	private int iconSize = 20;
	//文字的大小
	private int textSize = 12;
	//方向
	private int orientation = 0;
	//记录点击的次数，便于动画切换
	private  int clickNum = 0 ;
	private Long jetDuration = 800l;
	//图标放大的时间
	private Long sizeDuration = 200l;
	/**
	 * Each jet posts a message whose what is the new clickNum, and only the newest one still
	 * matches. For example, two quick jets post codes 1 and 2; code 1 arrives while clickNum is 2
	 * and is ignored, and code 2 clears animaterRunning and resets clickNum to 0.
	 */
	private Handler handler = new Handler(){
	    @Override
	    public void handleMessage(Message msg) {
	        super.handleMessage(msg);
	        if (msg.what == clickNum) {
	            animaterRunning = false;
	            clickNum=0;
	        }
	    }
	};
	private boolean animaterRunning = false;
	public LikeView(Context context) {
		super(context);
		init(context, null);
	}

	public LikeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public LikeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public void setLikeIcon(int likeIcon){
		this.likeIcon = likeIcon;
	}
	
	public void setLikeCancelIcon(int likeCancelIcon){
		this.likeCancelIcon = likeCancelIcon;
	}
	
	private void init(Context context, AttributeSet attrs) {
		
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.LikeView);
		orientation = a.getInt(R.styleable.LikeView_android_orientation, 0);
		a.recycle();

        view = null;
        // Only 0 (horizontal) and 1 (vertical) inflate a layout. Because attachToRoot is true,
        // inflate returns this LikeView, so view is the widget itself.
        switch (orientation) {
            case 0:
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_like_horizontal, this, true);
                break;
            case 1:
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_like_vertical, this, true);
                break;
        }
        ivLike = (ImageView) view.findViewById(R.id.iv_like);
		txNumber = (TextView) view.findViewById(R.id.tx_number);
        txAnim = (TextView) view.findViewById(R.id.tv_anim);
	}
	
	/**
	 * view is this LikeView, so the listener covers the whole widget, not only the icon.
	 */
	public void setOnClickListenter(OnClickListener onClickListener){
		view.setOnClickListener(onClickListener);
	}
	
	/**
	 * Redraws only and never calls the listener. A like icon of 0 falls back to the built-in
	 * drawables.
	 */
	public void setLike(boolean isLike, int number){
		this.isLike = isLike;
		this.likeNumber = number;
		txNumber.setText(String.valueOf(number));
		
		if(isLike){
			if(likeIcon == 0){
				ivLike.setBackgroundResource(R.drawable.icon_good);
			}else{
				ivLike.setBackgroundResource(likeIcon);
			}
			txNumber.setTextColor(ContextCompat.getColor(getContext(), colorLike));
		}else{
			if(likeCancelIcon == 0){
				ivLike.setBackgroundResource(R.drawable.icon_good_cancel);
			}else{
				ivLike.setBackgroundResource(likeCancelIcon);
			}
			txNumber.setTextColor(ContextCompat.getColor(getContext(), colorDisLike));
		}
	}
	
	/**
	 * The cast requires iv_like to sit directly in a LinearLayout in the inflated layout; all
	 * three values are in pixels.
	 */
	public void setImgSize(int height, int width, int topMargin){
		LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) ivLike.getLayoutParams();
		imageLayoutParams.height = height;
		imageLayoutParams.width = width;
        imageLayoutParams.topMargin = topMargin;

		ivLike.setLayoutParams(imageLayoutParams);
	}
	
	/**
	 * TextView.setTextSize(float) reads the value as sp. The margin goes to the left of the count
	 * in the horizontal layout and above it in the vertical one.
	 */
	public void setTextSize(int textSize, int margin){
		txNumber.setTextSize(textSize);
        txAnim.setTextSize(textSize);
		LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) txNumber.getLayoutParams();
		switch (orientation) {
		case 0:
			textViewLayoutParams.leftMargin = margin;
			break;
		case 1:
			textViewLayoutParams.topMargin = margin;
			break;
		}
		txNumber.setLayoutParams(textViewLayoutParams);
	}
	
	public void setColorDisLike(int colorDisLike){
		this.colorDisLike = colorDisLike;
	}
	
	public void setColorLike(int colorLike){
		this.colorLike = colorLike;
	}
	
	public void hideTxtNumber(){
		// INVISIBLE keeps the count's space, so the icon does not shift.
		txNumber.setVisibility(View.INVISIBLE);
	}

	/**
	 * Unliking never animates; isAnim only matters when going from not liked to liked.
	 */
	public void onClick(boolean isAnim) {
        if (isLike) {
            cancelLiked();
        } else {
            startLiked();
            if (isAnim) {
                startLikedAnimator();
            }
        }
    }
    /**
     * 点赞动画
     */
    private void startLikedAnimator() {
        createLayoutWrapper();
        addView2LayoutWrapper();
        // The scale set is built once and reused; it pulses 1.0 to 1.2 to 1.0 over sizeDuration,
        // and a tap during a running pulse does not restart it.
        if (ivSizeSet == null) {
            ObjectAnimator ivScaleXAnim = ObjectAnimator.ofFloat(ivLike, "scaleX", 1.0f, 1.2f, 1.0f);
            ObjectAnimator ivScaleYAnim = ObjectAnimator.ofFloat(ivLike, "scaleY", 1.0f, 1.2f, 1.0f);
            ivSizeSet = new AnimatorSet();
            ivSizeSet.playTogether(ivScaleXAnim, ivScaleYAnim);
            ivSizeSet.setDuration(sizeDuration);
            ivSizeSet.setInterpolator(new LinearInterpolator());
        }
        if (!ivSizeSet.isRunning()) {
            ivSizeSet.start();
        }
    }

    /**
     * 创建点赞布局
     */
    private void createLayoutWrapper() {
        // getContext() must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        ViewGroup container = ((ViewGroup) activity.getWindow().getDecorView());
        floatingTextWrapper = activity.findViewById(R.id.FloatingText_wrapper);
        // Each call adds a fresh wrapper to the decor view, so every animated like gets its own
        // layer above the activity content.
        floatingTextWrapper = new FrameLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        floatingTextWrapper.setLayoutParams(params);
        floatingTextWrapper.setId(R.id.FloatingText_wrapper);
        container.addView(floatingTextWrapper);
    }

    /**
     * 添加点赞布局到容器
     */
    private void addView2LayoutWrapper() {
        Activity activity = (Activity) getContext();
        // Passes this view's measured size and padding so the floating view can match the button
        // it rises from.
        FloatLikeView floatLikeView = new FloatLikeView.Builder().activity(activity)
                .height(getMeasuredHeight()).width(getMeasuredWidth())
                .iconSize(iconSize).textSize(textSize)
                .paddingBottom(getPaddingBottom()).paddingTop(getPaddingTop())
                .paddingLeft(getPaddingLeft()).paddingRight(getPaddingRight())
                .build();
        floatLikeView.setAttachedView(this);
        floatLikeView.setDrawable(txAnim);
        // Keeps the newest wrapper above any other decor children.
        floatingTextWrapper.bringToFront();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.width = this.getWidth();
        //让TextView显示在图钉的中央
        params.leftMargin = (this.getWidth() - params.width) / 2;
        floatingTextWrapper.addView(floatLikeView, params);
        floatLikeView.start(floatingTextWrapper);
    }

    /**
     * 开始点赞
     */
    private void startLiked() {
        // Pre-increment, so a count of 5 is shown as 6 before onLike runs.
        setLike(true, ++likeNumber);
        if (onLikeViewClickListener != null) {
            onLikeViewClickListener.onLike();
        }
    }

    /**
     * 取消点赞
     */
    private void cancelLiked() {
        // Pre-decrement, so 6 becomes 5 before onLikeCancel runs.
        setLike(false, --likeNumber);
        if (onLikeViewClickListener != null) {
            onLikeViewClickListener.onLikeCancel();
        }
    }


    /**
     * 开启喷射的动画
     */
    private void startJetAnimator() {
        animaterRunning = true;
        ParticleSystem ps = new ParticleSystem((Activity) getContext(), 100, iconInts, jetDuration);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 180, 360);
        ps.setAcceleration(0.0001f, 90);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200l, new AccelerateInterpolator());
        ps.oneShot(this, 10, new DecelerateInterpolator());
        handler.sendEmptyMessageDelayed(++clickNum,jetDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
	super.onDetachedFromWindow();
        // Removes every pending code from 1 up to clickNum, which covers all messages posted since
        // the last reset.
        if (clickNum>0){
            for (int i=clickNum;i>0;i--){
                handler.removeMessages(i);
            }
        }
    }
}
