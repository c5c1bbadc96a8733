package com.sydevex.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.other.view.mine.AboutActivity;
import com.sydevex.other.view.mine.MyPointsActivity;
import com.sydevex.other.view.mine.MyQRCodeActivity;
import com.sydevex.other.view.mine.SettingsActivity;
import com.sydevex.other.view.mine.UnRegisterAccountActivity;
import com.sydevex.other.view.mine.UserFeedbackActivity;
import com.sydevex.other.view.mine.UserInfoActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static com.sydevex.other.OtherTestSupport.dialogMessage;
import static com.sydevex.other.OtherTestSupport.findText;
import static com.sydevex.other.OtherTestSupport.json;
import static com.sydevex.other.OtherTestSupport.open;
import static com.sydevex.other.OtherTestSupport.requested;
import static com.sydevex.other.OtherTestSupport.settle;
import static com.sydevex.other.OtherTestSupport.tap;
import static com.sydevex.other.OtherTestSupport.text;
import static com.sydevex.other.OtherTestSupport.toastIs;
import static com.sydevex.other.OtherTestSupport.type;
import static com.sydevex.other.OtherTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" screens: settings, about, user info, feedback, unregister account, my points and my
 * QR code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineScreensTest {

    /**
     * A new server for each test, so request logs and handlers never carry over between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Also sets HOST_URL and puts a signed-in user into the cache, so every screen starts from
        // that user.
        server = OtherTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stops the server so that each test starts a new one.
        server.stop();
    }

    @Test
    public void settingsOffersSetPasswordAndSignsOut() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, null);
        assertEquals(settings.getString(R.string.setting), text(settings, R.id.text_title_center));
        assertEquals(settings.getString(R.string.set_login_pwd), text(settings, R.id.tv_change_pwd_dong));

        tap(settings, R.id.tv_person_logout);
        // Sign-out goes out as a network call, so the test polls the request log instead of
        // checking it right after the tap.
        assertTrue(waitFor(() -> requested(server, "SignOut")));
    }

    @Test
    public void aboutShowsVersionAndCopyright() {
        AboutActivity about = open(AboutActivity.class, null);
        assertTrue(text(about, R.id.app_version).startsWith("版本号"));
        // Compares against the current calendar year, so this assertion tracks the year the test
        // runs in.
        assertTrue(text(about, R.id.tv_copy_right).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }

    @Test
    public void userInfoEditedAndSaved() throws Exception {
        // A one-element array lets the handler lambda, which runs on the server's thread, pass the
        // sent nickname back to the test.
        String[] sentNick = new String[1];
        server.handle("UpdateMe", call -> {
            sentNick[0] = call.dataString("nickname");
            // Answers with an empty head-image URL, so the save path gets a well-formed reply
            // without an upload.
            return json("{\"headurl\":\"\"}");
        });
        UserInfoActivity info = open(UserInfoActivity.class, null);
        // The displayed name comes from the server's seed data, not from the cached user, so the
        // test waits for the fetch to finish.
        assertTrue(waitFor(() -> "王小明".equals(text(info, R.id.user_name))));
        assertEquals("172cm", text(info, R.id.heigh));

        type(info, R.id.user_nick, "小红");
        tap(info, R.id.btn_title_right);
        assertTrue(waitFor(info::isFinishing));
        assertEquals("小红", sentNick[0]);
        // Saving also writes the new nickname into the shared user cache, not only to the server.
        assertEquals("小红", ArchitectureApplication.mUserCache.getUser().getNickname());
        assertTrue(toastIs("保存信息成功"));
    }

    @Test
    public void userInfoTakesTheBirthDateOnlyTheServerKnows() throws Exception {
        User user = ArchitectureApplication.mUserCache.getUser();
        // Clearing the cached birth date means the date shown afterwards can only come from the
        // server's reply.
        user.setBirth(null);
        ArchitectureApplication.mUserCache.setUser(user);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        assertTrue(waitFor(() -> "王小明".equals(text(info, R.id.user_name))));
        assertEquals("1990-05-20", text(info, R.id.brith_day));
    }

    @Test
    public void feedbackWithEmptyTextIsRefused() throws Exception {
        UserFeedbackActivity feedback = open(UserFeedbackActivity.class, null);
        type(feedback, R.id.tv_question_type_value, "功能建议");

        // Whitespace-only content counts as empty.
        type(feedback, R.id.feedback_content, "   ");
        tap(feedback, R.id.btn);
        // Gives any request half a second of real time to arrive, so the next assertion that
        // nothing was sent is meaningful.
        settle(500);
        assertFalse(requested(server, "SaveFeedback"));
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.feedback_content, "计步数据不准确");
        tap(feedback, R.id.btn);
        assertTrue(waitFor(feedback::isFinishing));
        assertTrue(requested(server, "SaveFeedback"));
    }

    @Test
    public void userInfoRefusesBadInputAndStaysOnServerRefusal() throws Exception {
        server.handle("UpdateMe", call -> {
            // Every UpdateMe call fails with this message, so the screen has to stay open and show
            // the message.
            throw new StandInServer.CmdException(5, "昵称已被使用");
        });
        UserInfoActivity info = open(UserInfoActivity.class, null);
        assertTrue(waitFor(() -> "王小明".equals(text(info, R.id.user_name))));

        // The checks run in a fixed order: nickname characters, then nickname length (one
        // character is too short), then e-mail format. Each refusal is a toast and sends nothing.
        type(info, R.id.user_nick, "小#明");
        tap(info, R.id.btn_title_right);
        assertTrue(toastIs(info.getString(R.string.nick_format_error)));
        type(info, R.id.user_nick, "红");
        tap(info, R.id.btn_title_right);
        assertTrue(toastIs(info.getString(R.string.nick_length_err)));
        type(info, R.id.user_nick, "小红");
        type(info, R.id.e_mail, "xiaohong@mail");
        tap(info, R.id.btn_title_right);
        assertTrue(toastIs(info.getString(R.string.email_format_err)));
        assertFalse(requested(server, "UpdateMe"));

        type(info, R.id.e_mail, "xiaohong@mail.com");
        tap(info, R.id.btn_title_right);
        // A server refusal shows the server's own message text, and the screen does not finish.
        assertTrue(waitFor(() -> toastIs("昵称已被使用")));
        assertFalse(info.isFinishing());
    }

    @Test
    public void feedbackNeedsATypeAndFiveCharactersAndShowsServerRefusal() throws Exception {
        server.handle("SaveFeedback", call -> {
            throw new StandInServer.CmdException(5, "提交失败");
        });
        UserFeedbackActivity feedback = open(UserFeedbackActivity.class, null);
        type(feedback, R.id.feedback_content, "计步数据不准确");
        tap(feedback, R.id.btn);
        // With content but no question type, the refusal comes as a dialog rather than a toast.
        assertEquals("问题类型不能为空", dialogMessage());

        type(feedback, R.id.tv_question_type_value, "功能建议");
        // Three characters fall short of the five-character minimum named in the test, so this is
        // refused without a request.
        type(feedback, R.id.feedback_content, "不准确");
        tap(feedback, R.id.btn);
        assertEquals(feedback.getString(R.string.input_content_length_error), dialogMessage());
        assertFalse(requested(server, "SaveFeedback"));

        type(feedback, R.id.feedback_content, "计步数据不准确");
        tap(feedback, R.id.btn);
        // Here the toast is a fixed message of the screen, not the server's refusal text.
        assertTrue(waitFor(() -> toastIs("反馈信息提交失败")));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void unregisterShowsCustomerServicePhone() {
        UnRegisterAccountActivity unregister = open(UnRegisterAccountActivity.class, null);
        assertEquals(unregister.getString(R.string.unregister_account),
                text(unregister, com.sydevex.baseframework.R.id.text_title_center));

        tap(unregister, R.id.contact);
        // The phone number is shown in a popup window, so the test reads it from the application's
        // latest popup, not from the activity layout.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        TextView phone = popup.getContentView().findViewById(R.id.tv_phone);
        assertEquals(unregister.getString(R.string.company_tel), phone.getText().toString());
    }

    @Test
    public void myPointsListsRecords() throws Exception {
        // One page containing a single record, with a total of 130 points.
        server.handle("PointsList", call -> json("{\"points\":130,\"pageNo\":1,\"pageCount\":1,\"dataList\":"
                + "[{\"pointsOperation\":\"+10\",\"remarks\":\"每日签到\",\"createTimeStr\":\"2024-05-01 08:00\"}]}"));
        MyPointsActivity points = open(MyPointsActivity.class, null);
        View list = points.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> findText(list, "每日签到") != null));
        // The points total is also found inside the list view, so it is drawn within the recycler.
        assertNotNull(findText(list, "130"));
        assertEquals("我的积分", text(points, com.sydevex.baseframework.R.id.text_title_center));
    }

    @Test
    public void myQrCodeIsDrawn() {
        MyQRCodeActivity code = open(MyQRCodeActivity.class, null);
        assertEquals(code.getString(R.string.mycode), text(code, com.sydevex.baseframework.R.id.text_title_center));
        // The QR image is already set after setup, without waiting on the looper.
        assertNotNull(((ImageView) code.findViewById(R.id.img)).getDrawable());
    }
}
