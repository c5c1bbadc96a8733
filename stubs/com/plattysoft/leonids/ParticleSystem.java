/**
 * Stand-in for Leonids (com.plattysoft.leonids), not served: a one-shot burst of image particles from
 * the middle of a view, drawn on a view laid over the activity's content. Each particle gets a random
 * image, speed/angle, scale and spin from the ranges set, falls with the acceleration and fades out at
 * the end of its life. Speeds are dp per ms, angles in degrees (0 = right, 90 = down).
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {

    private final Activity mActivity;
    private final int mMaxParticles;
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final long mTimeToLive;
    private final float mDpToPx;
    private final Random mRandom = new Random();

    private float mScaleMin = 1f;
    private float mScaleMax = 1f;
    private float mSpeedMin;
    private float mSpeedMax;
    private int mAngleMin;
    private int mAngleMax;
    private float mAcceleration;
    private int mAccelerationAngle;
    private float mRotationSpeedMin;
    private float mRotationSpeedMax;
    private long mFadeOutDuration;
    private Interpolator mFadeOutInterpolator = new LinearInterpolator();

    public ParticleSystem(Activity activity, int maxParticles, int[] drawableResIds, long timeToLive) {
        mActivity = activity;
        mMaxParticles = maxParticles;
        mTimeToLive = timeToLive;
        mDpToPx = activity.getResources().getDisplayMetrics().density;
        for (int id : drawableResIds) {
            Drawable drawable = activity.getResources().getDrawable(id);
            mBitmaps.add(toBitmap(drawable));
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        mScaleMin = minScale;
        mScaleMax = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        mSpeedMin = speedMin;
        mSpeedMax = speedMax;
        mAngleMin = minAngle;
        mAngleMax = maxAngle;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        mAcceleration = acceleration;
        mAccelerationAngle = angle;
        return this;
    }

    /** degrees per second */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        mRotationSpeedMin = minRotationSpeed;
        mRotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
        mFadeOutDuration = milliseconds;
        mFadeOutInterpolator = interpolator;
        return this;
    }

    private float between(float min, float max) {
        return min + mRandom.nextFloat() * (max - min);
    }

    /** numParticles (at most the maximum) leave the middle of emitter at once; time runs through interpolator */
    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        final ViewGroup parent = mActivity.findViewById(android.R.id.content);
        if (parent == null || mBitmaps.isEmpty()) {
            return;
        }
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        float startX = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float startY = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;

        int count = Math.min(numParticles, mMaxParticles);
        final List<Particle> particles = new ArrayList<>();
        double accelerationRad = Math.toRadians(mAccelerationAngle);
        for (int i = 0; i < count; i++) {
            Particle p = new Particle();
            p.bitmap = mBitmaps.get(mRandom.nextInt(mBitmaps.size()));
            p.x0 = startX;
            p.y0 = startY;
            double angle = Math.toRadians(mAngleMin == mAngleMax ? mAngleMin : between(mAngleMin, mAngleMax));
            float speed = between(mSpeedMin, mSpeedMax) * mDpToPx;
            p.vx = (float) (speed * Math.cos(angle));
            p.vy = (float) (speed * Math.sin(angle));
            p.ax = (float) (mAcceleration * mDpToPx * Math.cos(accelerationRad));
            p.ay = (float) (mAcceleration * mDpToPx * Math.sin(accelerationRad));
            p.scale = between(mScaleMin, mScaleMax);
            p.rotationSpeed = between(mRotationSpeedMin, mRotationSpeedMax);
            particles.add(p);
        }

        final ParticleField field = new ParticleField(mActivity, particles);
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, mTimeToLive);
        animator.setDuration(mTimeToLive);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                field.time = (Float) animation.getAnimatedValue();
                field.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(field);
            }
        });
        animator.start();
    }

    private static class Particle {
        Bitmap bitmap;
        float x0;
        float y0;
        float vx;
        float vy;
        float ax;
        float ay;
        float scale;
        float rotationSpeed;
    }

    private class ParticleField extends View {

        private final List<Particle> mParticles;
        private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        float time;

        ParticleField(Context context, List<Particle> particles) {
            super(context);
            mParticles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float t = time;
            int alpha = 255;
            long fadeStart = mTimeToLive - mFadeOutDuration;
            if (mFadeOutDuration > 0 && t > fadeStart) {
                float f = mFadeOutInterpolator.getInterpolation((t - fadeStart) / mFadeOutDuration);
                alpha = (int) (255 * (1f - Math.min(1f, f)));
            }
            mPaint.setAlpha(alpha);
            for (Particle p : mParticles) {
                float x = p.x0 + p.vx * t + 0.5f * p.ax * t * t;
                float y = p.y0 + p.vy * t + 0.5f * p.ay * t * t;
                canvas.save();
                canvas.translate(x, y);
                canvas.rotate(p.rotationSpeed * t / 1000f);
                canvas.scale(p.scale, p.scale);
                canvas.drawBitmap(p.bitmap, -p.bitmap.getWidth() / 2f, -p.bitmap.getHeight() / 2f, mPaint);
                canvas.restore();
            }
        }
    }
}
