/*
 * Animates RecyclerView item insertions by fading each new row in while it slides up, and finishes
 * removals, moves and changes at once. animateAdd only sets the start state and queues the holder
 * in mPendingAdditions. RecyclerView then calls runPendingAnimations, which moves every queued
 * holder into mAddAnimations and starts a view-property animation for it. A holder leaves
 * mAddAnimations when its animation ends or is cancelled. dispatchAnimationsFinished is sent only
 * once both lists are empty, which is also what isRunning reports, and endAnimation and
 * endAnimations jump pending and running additions to their final state.
 */
package com.sydevex.smartdoctor.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能医生对话列表的条目动画：新消息从下方淡入上移；删除、移动、变更不做动画，直接完成
 */
public class SotaItemAnimation extends SimpleItemAnimator {

    private static final long ADD_DURATION = 400;

    /**
     * Holders prepared by animateAdd whose animation has not started yet; runPendingAnimations or
     * the end methods empty it.
     */
    private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    /**
     * Holders whose fade-in is running; onAnimationEnd must remove each one so that isRunning can
     * turn false.
     */
    private final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();

    public SotaItemAnimation() {
        setAddDuration(ADD_DURATION);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // A recycled view may still carry alpha or translation from an earlier animation, so it is
        // reset before the start state is applied.
        resetView(holder.itemView);
        holder.itemView.setAlpha(0f);
        // 按条目高度的一半下移（未测量时用 100px）
        int height = holder.itemView.getHeight();
        // A 120px row starts 60px below its slot; a row that is not yet measured (height 0) starts
        // 100px below.
        holder.itemView.setTranslationY(height > 0 ? height / 2f : 100f);
        mPendingAdditions.add(holder);
        // Returning true tells RecyclerView that runPendingAnimations must be called to finish
        // this holder.
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Removals finish immediately, and returning false tells RecyclerView there is nothing to
        // run later for this holder.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder != null) {
            dispatchChangeFinished(oldHolder, true);
        }
        // The same holder can arrive as both old and new, so it is dispatched only once, as the
        // old one.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        if (mPendingAdditions.isEmpty()) {
            return;
        }
        // The queue is copied and cleared before starting, so an animateAdd made during this batch
        // goes into a fresh queue.
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(mPendingAdditions);
        mPendingAdditions.clear();
        for (final RecyclerView.ViewHolder holder : additions) {
            final View view = holder.itemView;
            final ViewPropertyAnimator animation = view.animate();
            // The holder is added before start, so isRunning stays true from the first frame until
            // onAnimationEnd removes it.
            mAddAnimations.add(holder);
            animation.alpha(1f).translationY(0f).setDuration(getAddDuration())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            dispatchAddStarting(holder);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            // A cancel only restores the final look; the bookkeeping is left to
                            // onAnimationEnd, which the animator also calls after a cancel.
                            resetView(view);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The view's animator belongs to the view for its whole life, so the
                            // listener is cleared to keep it from firing on later animations of
                            // the same view.
                            animation.setListener(null);
                            resetView(view);
                            mAddAnimations.remove(holder);
                            dispatchAddFinished(holder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // Cancelling a running fade-in triggers onAnimationEnd, which removes the holder from
        // mAddAnimations and dispatches its finish.
        item.itemView.animate().cancel();
        // A holder that is still pending never got an animator, so it is finished here by hand.
        if (mPendingAdditions.remove(item)) {
            resetView(item.itemView);
            dispatchAddFinished(item);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // The loop runs backwards so that remove(i) never shifts an index still to be visited.
        for (int i = mPendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = mPendingAdditions.remove(i);
            resetView(holder.itemView);
            dispatchAddFinished(holder);
        }
        // The list is copied because each cancel runs onAnimationEnd, which removes the holder
        // from mAddAnimations during the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mAddAnimations)) {
            holder.itemView.animate().cancel();
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !mPendingAdditions.isEmpty() || !mAddAnimations.isEmpty();
    }

    /**
     * This is called after every finish, so the all-finished signal goes out when the last pending
     * or running addition ends.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private static void resetView(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }
}
