/*
 * Turns a typed question into a fortune answer. The constructor normalizes the text, builds a
 * table of answer categories and draws a random level. It then picks a category of that level
 * whose keywords occur in the text, or else the generic one of that level, and draws a numbered
 * string resource from it. All work happens in the constructor, so callers such as PredictionTask
 * only read the resulting nivel, title and phrase fields after construction. Nothing is cached
 * between instances; each construction draws fresh random numbers.
 */
package app.fortune;

import android.content.Context;
import android.util.Log;

import app.fortune.model.Level;

import com.lorretro.adivinatufuturo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class Prediction {
    public final Context context;
    /**
     * Starts as the caller's text and is replaced by the normalized String, which the keyword
     * search splits on spaces.
     */
    public CharSequence text;
    public final ArrayList<Category> categories;
    /**
     * Results: phrase holds the answer text, title the heading taken from R.string.si, talVez or
     * no, and nivel the drawn level; their initial values are overwritten before the constructor
     * returns.
     */
    public String phrase;
    public String title;
    public Level nivel;

    /**
     * One answer pool: answers of the given level, selected when any word of the text equals one
     * of keys, stored as string resources named prefix plus a number from 1000 to 999 + limit.
     */
    public final class Category {
        public final Level level;
        public final String[] keys;
        public final int limit;
        public final String prefix;

        public Category(Level level, String[] keys, int limit, String prefix) {
            this.level = level;
            this.keys = keys;
            this.limit = limit;
            this.prefix = prefix;
        }
    }

    public Prediction(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
        this.categories = new ArrayList<>();
        this.phrase = "";
        this.title = "";
        this.nivel = Level.BIEN;

        // Replace accented vowels, then drop everything that is not a letter, digit or space
        Pattern p = Pattern.compile("á");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        CharSequence charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        String replacement = "a";
        // Each pass matches only the lowercase accented vowel, so uppercase accented letters are
        // not converted here and are removed by the final pass instead.
        String replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        p = Pattern.compile("é");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        replacement = "e";
        replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        p = Pattern.compile("í");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        replacement = "i";
        replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        p = Pattern.compile("ó");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        replacement = "o";
        replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        p = Pattern.compile("ú");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        replacement = "u";
        replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        // Runs last so that the converted vowels survive it; for example "¿Me amará?" becomes "Me
        // amara", while ñ and punctuation are dropped.
        p = Pattern.compile("[^A-Za-z0-9 ]");
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        charSequence = this.text;
        if (charSequence == null) {
            Intrinsics.checkParameterIsNotNull(charSequence, "input");
            throw null;
        }
        replacement = "";
        replaced = p.matcher(charSequence).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        this.text = replaced;
        
        Category item;

        // Categories are added in this order, which matters because the keyword search keeps the
        // last match; the three exito categories share the same keyword array and differ only in
        // level, limit and prefix.
        String[] clavesAmorNo = context.getResources().getStringArray(R.array.clavesPreguntasAmorNo);
        Intrinsics.checkNotNullExpressionValue(clavesAmorNo, "context.resources.getStr\u2026ay.clavesPreguntasAmorNo)");
        item = new Category(Level.MAL, clavesAmorNo, 109, "amor_no_");
        this.categories.add(item);

        String[] clavesExitoSi = context.getResources().getStringArray(R.array.clavesPreguntasExito);
        Intrinsics.checkNotNullExpressionValue(clavesExitoSi, "context.resources.getStr\u2026ray.clavesPreguntasExito)");
        item = new Category(Level.BIEN, clavesExitoSi, 121, "exito_si_");
        this.categories.add(item);

        String[] clavesExitoNo = context.getResources().getStringArray(R.array.clavesPreguntasExito);
        Intrinsics.checkNotNullExpressionValue(clavesExitoNo, "context.resources.getStr\u2026ray.clavesPreguntasExito)");
        item = new Category(Level.MAL, clavesExitoNo, 91, "exito_no_");
        this.categories.add(item);

        String[] clavesExitoMp = context.getResources().getStringArray(R.array.clavesPreguntasExito);
        Intrinsics.checkNotNullExpressionValue(clavesExitoMp, "context.resources.getStr\u2026ray.clavesPreguntasExito)");
        item = new Category(Level.MEDIOPENSIONISTA, clavesExitoMp, 105, "exito_mp_");
        this.categories.add(item);

        // The three categories with empty key arrays are the generic fallbacks, one for each
        // level, and can never win the keyword search because no word equals an element of an
        // empty array.
        String[] clavesNo = new String[0];
        item = new Category(Level.MAL, clavesNo, 272, "no_");
        this.categories.add(item);

        String[] clavesSi = new String[0];
        item = new Category(Level.BIEN, clavesSi, 154, "si_");
        this.categories.add(item);

        String[] clavesMp = new String[0];
        item = new Category(Level.MEDIOPENSIONISTA, clavesMp, 278, "mp_");
        this.categories.add(item);

        int malThreshold = 80;
        int medioThreshold = 50;

        int numero = Random.Default.nextInt(0, 100);
        Log.v("Adivinacion", "numero: " + numero);
        Log.v("Adivinacion", "mal: " + malThreshold);
        Log.v("Adivinacion", "numero: " + medioThreshold);

        // With numero in 0..99, values 81 to 99 (19 of 100) give MAL, 51 to 80 (30) give
        // MEDIOPENSIONISTA, and 0 to 50 (51) give BIEN.
        if (numero > malThreshold) {
            this.nivel = Level.MAL;
        } else if (numero > medioThreshold) {
            this.nivel = Level.MEDIOPENSIONISTA;
        } else {
            this.nivel = Level.BIEN;
        }

        // Prefer a category of this level whose keywords appear in the text; the last match wins
        Category category = null;
        // The break below leaves only the word loop, so the outer loop keeps testing later
        // categories; for a MAL draw whose text matches both the amor_no and exito_no keys,
        // exito_no is chosen because it was added later.
        for (Category candidate : this.categories) {
            if (candidate.level == this.nivel) {
                // Comparison is exact and case-sensitive, and consecutive spaces produce empty
                // words, which match only an empty key.
                for (String keyword : StringsKt.split(this.text, new String[]{" "}, false, 0)) {
                    int index = -1;
                    for (int j = 0; j < candidate.keys.length; j++) {
                        if (Intrinsics.areEqual(keyword, candidate.keys[j])) {
                            index = j;
                            break;
                        }
                    }
                    if (index >= 0) {
                        category = candidate;
                        break;
                    }
                }
            }
        }
        // Otherwise fall back to the generic category (no keywords) of this level
        if (category == null) {
            // Takes the first category of the drawn level that has no keys.
            Iterator<Category> it = this.categories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    category = null;
                    break;
                }
                Category next = it.next();
                if (next.level == this.nivel && next.keys.length == 0) {
                    category = next;
                    break;
                }
            }
        }

        // Not reached with the table above, since each of the three levels nivel can take has a
        // generic category.
        if (category == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // For the amor_no_ category (limit 109) this yields 1000 to 1108, giving names
        // amor_no_1000 through amor_no_1108.
        int numero2 = Random.Default.nextInt(0, category.limit) + 1000;
        String resourceResponseId = category.prefix + numero2;

        Log.v("Adivinacion", "numero: " + numero2);
        Log.v("Adivinacion", "resourceResponseId: " + resourceResponseId);

        // The resource is looked up by name at runtime; if no string of that name exists,
        // getIdentifier returns 0 and getString throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(resourceResponseId, "string", "com.example.adivinatufuturo");
        String respuesta = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(respuesta, "context.resources.getString(resId)");
        this.phrase = respuesta;

        String levelTitle;

        // BIEN maps to R.string.si, MEDIOPENSIONISTA to talVez, and MAL, the only remaining level
        // drawn above, to no.
        switch (this.nivel) { 
            case BIEN:
                levelTitle = this.context.getString(R.string.si);
                Intrinsics.checkNotNullExpressionValue(levelTitle, "this.context.getString(R.string.si)");
                break;
            case MEDIOPENSIONISTA:
                levelTitle = this.context.getString(R.string.talVez);
                Intrinsics.checkNotNullExpressionValue(levelTitle, "this.context.getString(R.string.talVez)");
                break;
            default:
                levelTitle = this.context.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(levelTitle, "this.context.getString(R.string.no)");
        }
        this.title = levelTitle;
    }
}
