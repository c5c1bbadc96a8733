/*
 * Checks the shared screen base classes through a real screen and two minimal subclasses. The
 * photo screen, opened through its own launcher, must show its title, a placeholder image and
 * landscape orientation. Once resumed it becomes the current activity that hosts the waiting
 * dialog, and a tap on the image finishes it. ModelScreen and ModelFragment supply a do-nothing
 * view model so the test can drive success and failure commands. They also let it count how often
 * a hidden fragment is shown again.
 */
package com.sydevex.baseframework.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.common.PhotoImageViewActivity;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base screens: PhotoImageViewActivity (a BaseActivity) opened the way the app opens it shows
 * its title bar and the image, becomes the host of the waiting dialog, and closes on a tap; a base
 * screen or base fragment with a view model starts it in onCreate and gets the model's
 * success/failure commands; a base fragment shown again after being hidden gets pageShow.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    /**
     * A minimal anonymous view model: the two abstract hooks are filled with a constant true and
     * an empty body, so only base class behaviour is exercised.
     */
    static BaseViewModel plainViewModel() {
        return new BaseViewModel() {
            @Override
            public boolean doResponseFromMode(BaseModel model) {
                return true;
            }

            @Override
            public void doSomethingLast(BaseModel model) {
            }
        };
    }

    /** Smallest screen with a view model, to see the base class start and listen to it. */
    public static class ModelScreen extends BaseActivity {
        /**
         * Record the model each callback received, so the test can assert on identity.
         */
        BaseResponseWrapModel succ, fail;

        @Override
        protected BaseViewModel initViewModel() {
            return plainViewModel();
        }

        @Override
        protected void onOperationSucc(BaseResponseWrapModel model) {
            succ = model;
        }

        @Override
        protected void onOperationFail(BaseResponseWrapModel model) {
            fail = model;
        }

        @Override
        public String getBaiduCountPageName() {
            return "test";
        }
    }

    /** A base fragment with a view model; counts the times it is shown again. */
    public static class ModelFragment extends BaseFragment {
        /**
         * Incremented only after the base pageShow has run.
         */
        int shown;

        @Override
        protected BaseViewModel initViewModel() {
            return plainViewModel();
        }

        @Override
        protected void pageShow() {
            super.pageShow();
            shown++;
        }
    }

    @Test
    public void photoScreenShowsTitleImageAndWaitingDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Port 1 on localhost is unreachable, so the image never loads and the placeholder stays.
        PhotoImageViewActivity.action2PhotoView(app, "http://127.0.0.1:1/ecg.png", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoImageViewActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs create, start and resume, so the screen is resumed when the checks run.
        PhotoImageViewActivity activity = Robolectric.buildActivity(PhotoImageViewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.text_title_center);
        assertEquals(activity.getString(R.string.photo_view_title), title.getText().toString());
        ImageView photo = activity.findViewById(R.id.photo);
        assertNotNull("placeholder shown while the image loads", photo.getDrawable());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // This screen supplies no view model, so the base class leaves it null.
        assertNull(activity.getViewModel());

        // The resumed base screen hosts the waiting dialog.
        assertSame(activity, ArchitectureApplication.curActivity.get());
        VellatorWaitingDialog.Builder().show("加载中");
        // Idled so any work the dialog posts to the main looper has run before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        VellatorWaitingDialog.Builder().dismiss();
        assertFalse(dialog.isShowing());

        // A tap on the image finishes the screen.
        photo.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void baseScreenStartsItsViewModel() {
        ModelScreen screen = Robolectric.buildActivity(ModelScreen.class).setup().get();
        BaseViewModel viewModel = screen.getViewModel();
        assertNotNull(viewModel);

        BaseResponseWrapModel ok = new BaseResponseWrapModel();
        // The result is set before the command is sent, and the command names the callback the
        // screen gets.
        viewModel.setResultModel(ok);
        viewModel.sendOperation("onOperationSucc");
        assertSame(ok, screen.succ);

        BaseResponseWrapModel bad = new BaseResponseWrapModel();
        // A non-zero return code marks this as a failure model.
        bad.setRetCode(-5432);
        viewModel.setResultModel(bad);
        viewModel.sendOperation("onOperationFail");
        assertSame(bad, screen.fail);

        ModelFragment fragment = new ModelFragment();
        // commitNow attaches synchronously, so the fragment's onCreate, and with it its view
        // model, has already run.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getViewModel());
        assertSame(screen, fragment.getHoldingActivity());
        // Hide then show; the first add does not call pageShow, so exactly one call is expected.
        screen.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        screen.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(1, fragment.shown);
    }
}
