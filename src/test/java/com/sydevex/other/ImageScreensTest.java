/*
 * Drives the image chooser and the big-image viewer, opening each through OtherTestSupport with
 * its parameter object sent as JSON. The chooser test feeds an album straight into the activity's
 * callbacks, selects one photo, confirms, and reads back the result code and the serializable
 * "items" list. The viewer tests check the position counter, the hidden save area, and that a
 * missing parameter still gives an empty pager.
 */
package com.sydevex.other;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.view.BigImgDetailActivity;
import com.sydevex.view.ChooseImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.sydevex.other.OtherTestSupport.open;
import static com.sydevex.other.OtherTestSupport.parameter;
import static com.sydevex.other.OtherTestSupport.tap;
import static com.sydevex.other.OtherTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * com.sydevex.view: choosing images (counter and the returned list) and the big-image pager.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageScreensTest {

    private static PictureReportImageItem image(String url) {
        PictureReportImageItem item = new PictureReportImageItem();
        item.setImageUrl(url);
        item.setPath(url.replace("file://", ""));
        return item;
    }

    @Test
    public void chosenImagesAreCountedAndReturned() {
        RTCModuleConfig.ChoosePicParameter p = new RTCModuleConfig.ChoosePicParameter();
        // The selection limit becomes the denominator of the title counter, so the title starts at
        // "0/3".
        p.size = 3;
        ChooseImageActivity choose = open(ChooseImageActivity.class, parameter(p));
        assertEquals("0/3", text(choose, R.id.text_title_center));

        List<PictureReportImageItem> album = new ArrayList<>(Arrays.asList(
                image("file:///a.jpg"), image("file:///b.jpg")));
        // Feeds the album directly to the loading callback, so no media query is needed.
        choose.onPhotoLoaded(album);
        // Index 1 selects the second album item, b.jpg, which is the only item the result list
        // should hold.
        choose.onImageSelected(1, true);
        assertEquals("1/3", text(choose, R.id.text_title_center));

        tap(choose, R.id.btn_title_right);
        assertTrue(choose.isFinishing());
        // The confirm button finishes the activity with result code 100, and the chosen items go
        // into the "items" extra.
        assertEquals(100, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        ArrayList<?> items = (ArrayList<?>) result.getSerializableExtra("items");
        assertEquals(1, items.size());
        assertEquals("file:///b.jpg", ((PictureReportImageItem) items.get(0)).getImageUrl());
    }

    @Test
    public void bigImageShowsPositionOfTotal() {
        RTCModuleConfig.ImgDetailParameter p = new RTCModuleConfig.ImgDetailParameter();
        p.arrayList = new ArrayList<>(Arrays.asList(image("http://127.0.0.1/1.jpg"),
                image("http://127.0.0.1/2.jpg"), image("http://127.0.0.1/3.jpg")));
        // The position is zero-based. Index 1 of three images is shown as "2/3".
        p.position = 1;
        // With hideSave set, the save area is INVISIBLE rather than GONE.
        p.hideSave = true;
        BigImgDetailActivity big = open(BigImgDetailActivity.class, parameter(p));
        assertEquals("2/3", text(big, R.id.pictures_num));
        assertEquals(View.INVISIBLE, big.findViewById(R.id.save_layout).getVisibility());
    }

    @Test
    public void bigImageOpensWithoutParameter() {
        // With no intent extras at all, the screen must still build; its pager adapter just holds
        // no pages.
        BigImgDetailActivity big = open(BigImgDetailActivity.class, null);
        assertEquals(0, ((ViewPager) big.findViewById(R.id.photo_pager)).getAdapter().getCount());
    }
}
