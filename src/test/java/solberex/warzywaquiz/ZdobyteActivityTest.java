/*
 * Tests the gallery of solved questions, which reads "poz" as the count of solved questions and
 * "pozView" as the shown position, starting at 1. They check the starting position, the picture
 * and answer, the arrow enablement at both ends, and that the position is saved when the screen is
 * left.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static solberex.warzywaquiz.QuizPlayer.answer;
import static solberex.warzywaquiz.QuizPlayer.drawableName;
import static solberex.warzywaquiz.QuizPlayer.prefs;
import static solberex.warzywaquiz.QuizPlayer.rows;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ZdobyteActivityTest {

    private static String counter(ZdobyteActivity gallery) {
        return ((TextView) gallery.findViewById(R.id.tvLicznik)).getText().toString();
    }

    @Test
    public void opensOnTheSavedPositionWithinTheSolvedOnes() {
        // 40 solved and shown position 40 open on the last entry. Next is disabled there and
        // previous is enabled.
        prefs().edit().putInt("poz", 40).putInt("pozView", 40).commit();
        ZdobyteActivity gallery = Robolectric.setupActivity(ZdobyteActivity.class);
        assertEquals("40/40", counter(gallery));
        assertEquals(QuizPlayer.text("pytanie1_40"),
                drawableName(gallery, ((ImageView) gallery.findViewById(R.id.ivFoto)).getDrawable()));
        // Removing gaps and the row mark leaves the answer's letters in tile order.
        assertEquals(answer(40), rows(gallery).replace(" ", "").replace("/", ""));
        assertFalse(gallery.findViewById(R.id.btnNext).isEnabled());
        assertTrue(gallery.findViewById(R.id.btnPrev).isEnabled());

        // Position 2 minus one tap gives 1/40, where previous is disabled and next is enabled.
        prefs().edit().putInt("pozView", 2).commit();
        gallery = Robolectric.setupActivity(ZdobyteActivity.class);
        gallery.findViewById(R.id.btnPrev).performClick();
        assertEquals("1/40", counter(gallery));
        assertEquals(answer(1) + "/", rows(gallery));
        assertTrue(gallery.findViewById(R.id.btnNext).isEnabled());
        assertFalse(gallery.findViewById(R.id.btnPrev).isEnabled());
    }

    @Test
    public void arrowAndBackKeyKeepTheShownPosition() {
        // With no pozView, the gallery starts at 1 and next moves it to 2.
        prefs().edit().putInt("poz", 3).commit();
        ActivityController<ZdobyteActivity> controller = Robolectric.buildActivity(ZdobyteActivity.class).setup();
        controller.get().findViewById(R.id.btnNext).performClick();
        controller.get().findViewById(R.id.ivBack).performClick();
        assertTrue(controller.get().isFinishing());
        // The rest of the lifecycle runs before the screen is reopened, and the reopened screen
        // then shows 2/3.
        controller.pause().stop().destroy();
        assertEquals("2/3", counter(Robolectric.setupActivity(ZdobyteActivity.class)));

        // This screen opens on the saved 2, and next moves to 3. After the back key, pozView holds
        // 3.
        ZdobyteActivity gallery = Robolectric.setupActivity(ZdobyteActivity.class);
        gallery.findViewById(R.id.btnNext).performClick();
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        assertEquals(3, prefs().getInt("pozView", 0));
    }
}
