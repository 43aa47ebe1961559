/*
 * Checks that progress saved by the quiz carries into the gallery, and that a fully solved quiz
 * reopens on its last question rather than past it.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static solberex.warzywaquiz.QuizPlayer.answer;
import static solberex.warzywaquiz.QuizPlayer.prefs;
import static solberex.warzywaquiz.QuizPlayer.rows;
import static solberex.warzywaquiz.QuizPlayer.spell;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void galleryShowsWhatTheQuizSolved() {
        GrajActivity quiz = Robolectric.setupActivity(GrajActivity.class);
        // Solves questions 1 to 3 in one session. Before each following question it waits 930 ms
        // for the next button to become enabled, then waits again for the pool to respond.
        for (int n = 1; n <= 3; n++) {
            if (n > 1) {
                QuizPlayer.idle(930);
                quiz.findViewById(R.id.btnDalej).performClick();
                QuizPlayer.idle(930);
            }
            spell(quiz, answer(n));
        }

        ZdobyteActivity gallery = Robolectric.setupActivity(ZdobyteActivity.class);
        TextView counter = (TextView) gallery.findViewById(R.id.tvLicznik);
        // The gallery opens on its first entry, and its total is 3 because three questions were
        // solved.
        assertEquals("1/3", counter.getText().toString());
        assertEquals(answer(1) + "/", rows(gallery));
        gallery.findViewById(R.id.btnNext).performClick();
        gallery.findViewById(R.id.btnNext).performClick();
        assertEquals("3/3", counter.getText().toString());
        assertEquals(answer(3) + "/", rows(gallery));
        // Next is disabled on the last solved question.
        assertFalse(gallery.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void quizReopensOnTheLastQuestionOnceAllAreSolved() {
        // poz 51 means all 51 questions are solved, and the quiz stays on 51/51.
        prefs().edit().putInt("poz", 51).commit();
        GrajActivity quiz = Robolectric.setupActivity(GrajActivity.class);
        assertEquals("51/51", ((TextView) quiz.findViewById(R.id.tvLicznik)).getText().toString());
    }
}
