package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import unnamed.DynamicsTable;

/** Accompaniment loudness from MusicXML dynamics: sound dynamics percentages and steps. */
public class DynamicsTableTest {
    @Test
    public void percentagesAndStepsFollowTheDynamicLevels() {
        // <sound dynamics="100"/> is forte; 50 is half of it; the result stays within 0.05..1.
        assertEquals(0.86f, DynamicsTable.toLevel(100.0), 1e-6f);
        assertEquals(0.43f, DynamicsTable.toLevel(50.0), 1e-6f);
        assertEquals(1.0f, DynamicsTable.toLevel(200.0), 1e-6f);
        // A crescendo from mf without a target reaches f; a diminuendo from mp reaches p.
        assertEquals(0.86f, DynamicsTable.shift(0.74f, 1), 1e-6f);
        assertEquals(0.50f, DynamicsTable.shift(0.62f, -1), 1e-6f);
        // The loudest level stays where it is.
        assertEquals(1.0f, DynamicsTable.shift(1.0f, 1), 1e-6f);
    }
}
