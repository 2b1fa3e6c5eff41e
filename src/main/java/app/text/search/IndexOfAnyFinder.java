/*
 * Searches a character sequence for the earliest position, at or after a start index, where any of
 * a list of delimiter strings occurs, and returns that position paired with the matched
 * delimiter's length, or null when nothing matches. A case-sensitive search for a single delimiter
 * goes straight to one indexOf call. Every other search scans positions one at a time and, at each
 * position, tries the delimiters in list order. Strings are compared with String region matching,
 * other sequences with the general CharSequence version.
 */
package app.text.search;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Finds the first of the delimiters that occurs at or after the given start index and
 * returns its position together with its length, or null if none occurs.
 */
public final class IndexOfAnyFinder extends Lambda<Pair<? extends Integer, ? extends Integer>>
        implements Function2<CharSequence, Integer, Pair<? extends Integer, ? extends Integer>> {
    /**
     * Raw list whose elements are cast to String when used, so an element of any other type fails
     * with a ClassCastException.
     */
    public final List delimiters;
    public final boolean ignoreCase;

    @Override
    public Pair<? extends Integer, ? extends Integer> invoke(CharSequence sequence, Integer startIndex) {
        // Unboxed before the null check below, so a null start index fails with a
        // NullPointerException.
        int index = startIndex.intValue();
        Pair<Integer, Integer> result = null;
        // A null sequence is rejected with Kotlin's parameter null-check exception.
        if (sequence == null) {
            Intrinsics.checkParameterIsNotNull(sequence, "$receiver");
            throw null;
        }
        List delimiters = this.delimiters;
        boolean ignoreCase = this.ignoreCase;
        Pair<Integer, String> match;
        found: {
            // Only a case-sensitive search for exactly one delimiter takes this path; with
            // ignoreCase true even a single delimiter goes through the scan.
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = (String) delimiters.get(0);
                // Gives the first position of the delimiter at or after index, or a negative value
                // when it does not occur.
                int position = StringsKt.indexOf(sequence, delimiter, index, false);
                if (position >= 0) {
                    match = new Pair<>(position, delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is treated as 0.
                if (index < 0) {
                    index = 0;
                }
                // The range includes sequence.length(), so the position just past the last
                // character is also tried, where only an empty delimiter can match; a start beyond
                // the length leaves the range empty and the result null.
                IntProgression range = new IntRange(index, sequence.length());
                if (sequence instanceof String) {
                    int last = range.getLast();
                    int step = range.getStep();
                    // An IntRange always has step 1, so this only asks whether index is at most
                    // last.
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            // Delimiters are tried in list order and the first match at this
                            // position wins even if a later one is longer; in "xab" with
                            // delimiters ["a", "ab"] the scan reaches position 1 and returns (1,
                            // 1).
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                            } while (!StringsKt.regionMatches(delimiter, 0, (String) sequence, index, delimiter.length(), ignoreCase));
                            String matched = (String) candidate;
                            if (matched != null) {
                                match = new Pair<>(index, matched);
                                break found;
                            }
                            // Ends the scan once the last position has been tried.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    // Same scan as the String branch above, using the CharSequence region match.
                    int last = range.getLast();
                    int step = range.getStep();
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                            } while (!StringsKt.regionMatchesImpl(delimiter, 0, sequence, index, delimiter.length(), ignoreCase));
                            String matched = (String) candidate;
                            if (matched != null) {
                                match = new Pair<>(index, matched);
                                break found;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Turns (position, delimiter) into (position, length); searching "a,b;c" for [";", ","]
        // from 0 stops at position 1 on "," and returns (1, 1).
        if (match != null) {
            Integer position = match.getFirst();
            Integer length = match.getSecond().length();
            result = new Pair<>(position, length);
        }
        return result;
    }

    /**
     * The list reference is stored as given, so changes made to it later affect later searches.
     */
    public IndexOfAnyFinder(List delimiters, boolean ignoreCase) {
        // Passes arity 2, the number of parameters invoke takes.
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }
}
