/*
 * Renders dice composables into a Composer tree and reads back the modifier values they set,
 * checking which pip cells each face colours and how far each die in a row is lifted. The helpers
 * walk fixed positions: a face's first child is a three-by-three grid, and a row's first child
 * holds one node per die.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class DiceComposablesTest {
    private static ComposeNode face(Integer value) {
        Composer composer = new Composer();
        DiceComposables.DiceFace(value, false, composer, 0, 0);
        return composer.root.children.get(0);
    }

    // The background of the nine cells, row by row
    private static long[] cells(ComposeNode face) {
        long[] colors = new long[9];
        ComposeNode column = face.children.get(0);
        for (int row = 0; row < 3; row++) {
            for (int column2 = 0; column2 < 3; column2++) {
                // Cell index is row * 3 + column, so the centre is 4 and the corners are 0, 2, 6
                // and 8.
                colors[row * 3 + column2] = (Long) column.children.get(row).children.get(column2).modifier.get("background")[0];
            }
        }
        return colors;
    }

    // How far each die of the row is moved down (negative is raised)
    private static List<Integer> lifts(List values, boolean highlight, List highlighted, int index) {
        Composer composer = new Composer();
        DiceComposables.DiceRow(values, null, highlight, highlighted, index, composer, 0, 0);
        List<Integer> lifts = new ArrayList<>();
        for (ComposeNode die : composer.root.children.get(0).children) {
            // The offset modifier holds a function of a layer scope; invoking it yields a Long,
            // the die's lift.
            Object offset = ((Function1) die.modifier.get("offset")[0]).invoke(new LayerScope());
            lifts.add((int) (long) (Long) offset);
        }
        return lifts;
    }

    @Test
    public void facesLightTheirCellsAndOneAndFourAreRed() {
        // Lit cells per value, for example the diagonal 2, 4, 6 for three and both side columns
        // for six.
        int[][] lit = {{4}, {2, 6}, {2, 4, 6}, {0, 2, 6, 8}, {0, 2, 4, 6, 8}, {0, 2, 3, 5, 6, 8}};
        for (int value = 1; value <= 6; value++) {
            long[] expected = new long[9];
            Arrays.fill(expected, ColorCompanion.Transparent);
            for (int cell : lit[value - 1]) {
                // Faces 1 and 4 use the red colour and the rest the dark one; unlit cells stay
                // transparent.
                expected[cell] = value == 1 || value == 4 ? DiceColors.Red : DiceColors.Dark;
            }
            assertArrayEquals("face " + value, expected, cells(face(value)));
        }
    }

    @Test
    public void otherValuesShowAQuestionMark() {
        // null and values outside 1..6 show text instead of pips.
        for (Integer value : new Integer[]{null, 0, 7}) {
            assertEquals("?", face(value).children.get(0).text);
        }
    }

    @Test
    public void onlyTheIndexedDieOfFiveGivenValuesIsRaised() {
        List five = List.of(6, 5, 4, 3, 2);
        // A lift of -4 needs highlighting on, exactly five highlighted values and an index inside
        // the row; four values or index 5 lift nothing.
        assertEquals(List.of(0, 0, -4, 0, 0), lifts(List.of(1, 1, 1, 1, 1), true, five, 2));
        assertEquals(List.of(0, 0, 0, 0, 0), lifts(List.of(1, 1, 1, 1, 1), false, five, 2));
        assertEquals(List.of(0, 0, 0, 0), lifts(List.of(1, 2, 3, 4), true, List.of(6, 5, 4, 3), 2));
        assertEquals(List.of(0, 0, 0, 0, 0), lifts(List.of(1, 1, 1, 1, 1), true, five, 5));
    }
}
