/*
 * Tests IndexOfAnyFinder, which scans from a start index for the earliest of several delimiters
 * and gives its index and length as a Pair, or null when none occurs.
 */
package app.text.search;

import static org.junit.Assert.*;

import java.util.List;

import kotlin.Pair;
import org.junit.Test;

public class IndexOfAnyFinderTest {
    private static Pair<? extends Integer, ? extends Integer> find(CharSequence text, int start, boolean ignoreCase,
                                                               String... delimiters) {
        return new IndexOfAnyFinder(List.of(delimiters), ignoreCase).invoke(text, start);
    }

    @Test
    public void oneDelimiterGivesPositionAndLength() {
        assertEquals(new Pair<>(2, 2), find("ab, c, d", 1, false, ", "));
        assertNull(find("ab, c", 4, false, ", "));
    }

    @Test
    public void scanGivesEarliestPositionAndFirstListedAtATie() {
        assertEquals(new Pair<>(1, 1), find("xba", 0, false, "a", "b"));
        // At a tie the first listed delimiter wins, not the longest: a before ab gives length 1,
        // ab before a gives 2.
        assertEquals(new Pair<>(1, 1), find("xab", 0, false, "a", "ab"));
        assertEquals(new Pair<>(1, 2), find(new StringBuilder("xab"), 0, false, "ab", "a"));
        assertEquals(new Pair<>(1, 2), find("xAB", 0, true, "ab"));
        // Case-sensitive by default: neither ab nor b matches AB.
        assertNull(find("xAB", 0, false, "ab", "b"));
    }

    @Test
    public void scanEdges() {
        // An empty delimiter matches at the start even at the text's end; a start past the end
        // gives null, a negative one scans from 0.
        assertEquals(new Pair<>(2, 0), find("ab", 2, false, "z", ""));
        assertNull(find("ab", 5, false, "a", "b"));
        assertEquals(new Pair<>(0, 1), find("ab", -3, false, "a", "b"));
    }
}
