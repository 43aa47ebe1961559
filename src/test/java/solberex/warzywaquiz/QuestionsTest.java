/*
 * Opens every question in both the quiz and the gallery under Polish and Russian resources. It
 * checks the picture each screen shows and that there is one answer tile per letter. It also
 * checks where nine sample answers split across the two rows and where the word gap falls, and
 * that the Russian pool deals the answer's letters with fillers. Each screen reads its position
 * from the shared preferences through quizAt or galleryAt.
 */
package solberex.warzywaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static solberex.warzywaquiz.QuizPlayer.answer;
import static solberex.warzywaquiz.QuizPlayer.drawableName;
import static solberex.warzywaquiz.QuizPlayer.poolLetters;
import static solberex.warzywaquiz.QuizPlayer.prefs;
import static solberex.warzywaquiz.QuizPlayer.rows;
import static solberex.warzywaquiz.QuizPlayer.spell;
import static solberex.warzywaquiz.QuizPlayer.text;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    private static GrajActivity quizAt(int question) {
        prefs().edit().putInt("poz", question - 1).commit();
        return Robolectric.setupActivity(GrajActivity.class);
    }

    /**
     * poz 51 marks every question as solved, so pozView can point at any of the 51 positions.
     */
    private static ZdobyteActivity galleryAt(int position) {
        prefs().edit().putInt("poz", 51).putInt("pozView", position).commit();
        return Robolectric.setupActivity(ZdobyteActivity.class);
    }

    @Test
    public void everyQuestionOpensInBothScreensInPolishAndRussian() {
        // The empty entry selects Polish through "+pl" and the other selects Russian. `where` tags
        // each failure with the language, screen and question.
        for (String language : new String[] {"", "+ru"}) {
            RuntimeEnvironment.setQualifiers(language.isEmpty() ? "+pl" : language);
            for (int n = 1; n <= 51; n++) {
                for (Activity screen : new Activity[] {quizAt(n), galleryAt(n)}) {
                    String where = language + " " + screen.getClass().getSimpleName() + " " + n;
                    assertEquals(where, text("pytanie1_" + n),
                            drawableName(screen, ((ImageView) screen.findViewById(R.id.ivFoto)).getDrawable()));
                    // An answer has at most 20 letters. The tile count, which is rows without gaps
                    // minus the "/", equals the letter count.
                    assertTrue(where, answer(n).length() <= 20);
                    assertEquals(where, answer(n).length(), rows(screen).replace(" ", "").length() - 1);
                }
            }
        }
    }

    @Test
    public void eachOfTheNineLayoutsSplitsRowsAndGapsAlikeInQuizAndGallery() {
        // Each question stands for one row layout. For example, CIECIERZYC/A shows a word broken
        // across rows with no gap, because row one is full at 10 tiles, and FASOLA MUNG/ shows an
        // 11-character answer fitting in row one.
        int[] questions = {1, 38, 40, 41, 42, 39, 43, 44, 45};
        String[] expected = {
                "MARCHEW/",
                "FASOLA MUNG/",
                "CZOSNEK NIE/DŹWIEDZI",
                "CIECIERZYC/A",
                "SZCZYPIORE/K CHIŃSKI",
                "KAPUSTA/PEKIŃSKA",
                "FASOLA JAŚ/TYCZNY",
                "POMIDOR BAW/OLE SERCE",
                "RZODKIEWKA/SOPEL LODU"};
        for (int i = 0; i < questions.length; i++) {
            GrajActivity quiz = quizAt(questions[i]);
            // The quiz is solved before rows are read so that the tiles show letters. The gallery
            // has to show the same split.
            spell(quiz, answer(questions[i]));
            assertEquals("quiz, layout " + (i + 1), expected[i], rows(quiz));
            assertEquals("gallery, layout " + (i + 1), expected[i], rows(galleryAt(questions[i])));
        }
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianPoolDealsTheAnswerAndFillsUpFromLetters() {
        String answer = answer(9);
        assertEquals("СВЁКЛА", answer);
        // Each answer letter has to be in the pool and is removed once. That leaves 14 = 20 − 6
        // fillers, and all of them must match the allowed letter class.
        String pool = poolLetters(quizAt(9));
        for (char letter : answer.toCharArray()) {
            assertTrue(pool + " lacks " + letter, pool.indexOf(letter) >= 0);
            pool = pool.replaceFirst(String.valueOf(letter), "");
        }
        assertTrue(pool, pool.matches("[А-ИК-ЩЪЬ-Я]{14}"));
    }
}
