/*
 * Data-binding adapter that forwards ViewPager page-change callbacks to up to three optional
 * ReplyCommands, any of which may be left unbound. Scroll callbacks are packed into a
 * ViewPagerDataWrapper together with the latest scroll state, which the listener keeps from
 * onPageScrollStateChanged. Selection and state changes pass their single int straight through.
 */
package com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager, final ReplyCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final ReplyCommand<Integer> onPageSelectedCommand,
                                             final ReplyCommand<Integer> onPageScrollStateChangedCommand) {
        // Each binding call adds a listener rather than replacing one, so binding the same pager
        // again adds another listener alongside the first.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Latest state from onPageScrollStateChanged, copied into every scroll wrapper; it is
            // 0 until the first state change arrives.
            private int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels, state));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

    public static class ViewPagerDataWrapper {
        public float positionOffset;
        public float position;
        public int positionOffsetPixels;
        public int state;

        /**
         * The int page position from onPageScrolled is widened to float here, so page 3 is stored
         * as 3.0f.
         */
        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int state) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.state = state;
        }
    }
}
