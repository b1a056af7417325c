/*
 * Robolectric test that starts IGBUploadExamplePhotoA with a two-photo list, a start index and a
 * flag. It checks that the ViewPager has one page per photo, opens on the requested page, and
 * keeps the toolbar title in step with the current page's PhotoBO name.
 */
package com.valvivik.igamebuy.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.view.PinchImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The photo viewer opens at index, one zoomable page per picture, the title follows the page. */
@RunWith(RobolectricTestRunner.class)
public class UploadExamplePhotoTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void opensAtIndexAndTitleFollowsThePage() {
        ArrayList<PhotoBO> pics = new ArrayList<>();
        // Photo URLs point at the server that standIn runs, so any image request the pages make
        // goes there.
        pics.add(new PhotoBO("FPS receipt", standIn.server.url() + "/img/example-1.png"));
        pics.add(new PhotoBO("Bank slip", standIn.server.url() + "/img/example-2.png"));
        // Index 1 selects the second photo, "Bank slip", so both the opening page and the title
        // checked below must come from that entry.
        IGBUploadExamplePhotoA a = Robolectric.buildActivity(IGBUploadExamplePhotoA.class, new Intent()
                .putParcelableArrayListExtra("pic_list", pics).putExtra("index", 1).putExtra("flag", 0)).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager_upload_example);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PinchImageView);
        TextView title = a.findViewById(R.id.id_toolbar_title);
        assertEquals("Bank slip", title.getText().toString());
        // No wait follows this call, so the title has to change during setCurrentItem itself, on
        // the main thread.
        pager.setCurrentItem(0);
        assertEquals("FPS receipt", title.getText().toString());
    }
}
