/*
 * Checks Prediction under Robolectric by replaying its own logs. Each run reads the draws that
 * Prediction wrote under the tag Adivinacion and recomputes from them the level, title string and
 * phrase resource it should have picked, so a random answer can be checked exactly. Log order
 * matters: the first entry holds the level draw, the fourth the phrase number and the fifth the
 * resource name. A further test walks every numbered phrase name of each prefix and requires the
 * resource to exist.
 */
package app.fortune;

import static org.junit.Assert.*;

import android.content.Context;

import app.fortune.model.Level;
import com.lorretro.adivinatufuturo.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PredictionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textLosesAccentsAndPunctuation() {
        // Accented vowels keep their base letter, while ñ, ¿, ? and the comma vanish and spaces
        // stay, so mañana becomes maana, not manana.
        assertEquals("Que pasara maana Jose u", new Prediction(context, "¿Qué pasará mañana, José? ú").text);
    }

    /** Runs many predictions of one question, checking each against the draws it logged. */
    private void check(String question, Map<Level, String> prefixes) {
        for (int i = 0; i < 300; i++) {
            // Clearing the log first keeps indexes 0, 3 and 4 pointing at this prediction's
            // entries rather than an earlier run's.
            ShadowLog.reset();
            Prediction prediction = new Prediction(context, question);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Adivinacion");
            int draw = Integer.parseInt(logs.get(0).msg.substring("numero: ".length()));
            // Expected split: a draw of 81 gives MAL, 51 to 80 MEDIOPENSIONISTA, 50 or less BIEN.
            Level level = draw > 80 ? Level.MAL : draw > 50 ? Level.MEDIOPENSIONISTA : Level.BIEN;
            assertEquals(level, prediction.nivel);
            int title = level == Level.BIEN ? R.string.si : level == Level.MAL ? R.string.no : R.string.talVez;
            assertEquals(context.getString(title), prediction.title);
            // The phrase name is the level's prefix plus the number logged fourth, e.g. si_ and
            // 1003 give si_1003, which the fifth log line must name.
            String id = prefixes.get(level) + logs.get(3).msg.substring("numero: ".length());
            assertEquals("resourceResponseId: " + id, logs.get(4).msg);
            // Names resolve in the com.example.adivinatufuturo package, not the package of the R
            // class used above.
            int resId = context.getResources().getIdentifier(id, "string", "com.example.adivinatufuturo");
            assertEquals(context.getString(resId), prediction.phrase);
        }
    }

    @Test
    public void levelTitleAndPhraseFollowTheDraws() {
        check("hola mundo", Map.of(Level.BIEN, "si_", Level.MEDIOPENSIONISTA, "mp_", Level.MAL, "no_"));
    }

    @Test
    public void keywordCategoriesBeatTheFallbackAndTheLastMatchWins() {
        // With amor alone only MAL answers move to amor_no_; yes and maybe keep the generic
        // prefixes.
        check("mi amor", Map.of(Level.BIEN, "si_", Level.MEDIOPENSIONISTA, "mp_", Level.MAL, "amor_no_"));
        // With amor and suerte together all three levels take the exito_ prefixes, so amor_no_ is
        // replaced.
        check("amor y suerte", Map.of(Level.BIEN, "exito_si_", Level.MEDIOPENSIONISTA, "exito_mp_", Level.MAL, "exito_no_"));
    }

    @Test
    public void everyPhraseThatCanBeDrawnExists() {
        // Each pair is a prefix and its phrase count; names run from 1000 up, e.g. si_1000 to
        // si_1153 for 154 phrases.
        Object[][] categories = {{"si_", 154}, {"no_", 272}, {"mp_", 278}, {"amor_no_", 109},
                {"exito_si_", 121}, {"exito_no_", 91}, {"exito_mp_", 105}};
        for (Object[] category : categories) {
            for (int n = 1000; n < 1000 + (int) category[1]; n++) {
                // getIdentifier gives 0 for an unknown name; the message names the missing string.
                assertNotEquals(category[0] + "" + n, 0, context.getResources().getIdentifier(
                        category[0] + "" + n, "string", "com.example.adivinatufuturo"));
            }
        }
    }
}
