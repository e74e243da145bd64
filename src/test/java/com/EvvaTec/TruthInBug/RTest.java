/*
 * Checks that every public nested class field of R, rendered as text, matches the set of entries
 * read from target/ids.txt.
 */
package com.EvvaTec.TruthInBug;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    @Test
    public void rMatchesLinkedResources() throws Exception {
        Set<String> linked = new TreeSet<>();
        for (String line : Files.readAllLines(Path.of("target/ids.txt"))) {
            // Keeps the text after the first colon, or the whole line if there is none, with dots
            // as underscores, so "x:a.b" becomes "a_b".
            linked.add(line.substring(line.indexOf(':') + 1).replace('.', '_'));
        }
        Set<String> declared = new TreeSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads static int fields; a value of 10 renders as 0x0000000a.
                declared.add(String.format("%s/%s = 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null)));
            }
        }
        // Sorted sets drop duplicates and give an ordered diff on failure.
        assertEquals(linked, declared);
    }
}
