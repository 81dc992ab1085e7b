package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public abstract class DiceComposables {
    // Cells of the 3x3 grid (row-major, 0..8) that carry a dot for each face value
    public static final Map faceDotMap;

    static {
        // The cell index is row * 3 + column. So 4 is the centre and 0, 2, 6, 8 are the corners,
        // and a six adds 3 and 5, the middle cells of the left and right rows.
        faceDotMap = MapsKt.mapOf(new Pair[]{new Pair(1, Collections.singleton(4)), new Pair(2, SetsKt.setOf(new Integer[]{2, 6})), new Pair(3, SetsKt.setOf(new Integer[]{2, 4, 6})), new Pair(4, SetsKt.setOf(new Integer[]{0, 2, 6, 8})), new Pair(5, SetsKt.setOf(new Integer[]{0, 2, 4, 6, 8})), new Pair(6, SetsKt.setOf(new Integer[]{0, 2, 3, 5, 6, 8}))});
    }

    /**
     * Bits 4, 8 and 16 of i3 make z, list2 and i fall back to false, hy.g and 0. Each parameter
     * has its own three-bit slot in the change mask, with 4 for changed and 2 for unchanged.
     */
    public static final void DiceRow(List list, gm0 modifier, boolean z, List list2, int i, w40 composer, int i2, int i3) {
        gm0 surfaceBuilder;
        composer.X(1984726897);
        int dirty = i2 | (composer.f(list) ? 4 : 2);
        // The modifier slot is marked 0x30 without comparing it.
        int dirtyWithModifier = dirty | 0x30;
        int highlightDefault = i3 & 4;
        int dirtyHighlight;
        if (highlightDefault != 0) {
            dirtyHighlight = dirty | 0x1b0;
        } else {
            dirtyHighlight = dirtyWithModifier | (composer.g(z) ? 256 : 128);
        }
        int valuesDefault = i3 & 8;
        int dirtyValues;
        if (valuesDefault != 0) {
            dirtyValues = dirtyHighlight | 0xc00;
        } else {
            dirtyValues = dirtyHighlight | (composer.f(list2) ? 2048 : 1024);
        }
        int indexDefault = i3 & 0x10;
        int dirtyIndex;
        if (indexDefault != 0) {
            dirtyIndex = dirtyValues | 0x6000;
        } else {
            dirtyIndex = dirtyValues | (composer.d(i) ? 16384 : 8192);
        }

        // The second argument is false only when all five slots read unchanged, which is the
        // 0x2492 pattern with bit 0 clear. Otherwise the body runs, and a skip keeps the previous
        // output through composer.R.
        if (!composer.O(dirtyIndex & 1, ((dirtyIndex & 0x2493) != 9362))) {
            composer.R();
            surfaceBuilder = modifier;
        } else {
            if (highlightDefault != 0) {
                z = false;
            }
            if (valuesDefault != 0) {
                list2 = CollectionsKt.emptyList();
            }
            if (indexDefault != 0) {
                i = 0;
            }
            gm0 rowModifier = fs1.z(ka1.a, 0.0F, 8.0F, 1);
            g41 measurePolicy = f41.a(new qa(8.0F, new c(2)), t2.r, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.S);
            vv0 currentLocalMap = composer.l();
            gm0 modifier2 = fl1.f0(composer, rowModifier);
            gl.c_2.getClass();
            composer.Y();
            // composer.R selects k or i0. The measure policy, local map, key hash and modifier
            // setters then follow in a fixed order.
            if (composer.R) {
                composer.k();
            } else {
                composer.i0();
            }
            ox.T(t2.D, composer, measurePolicy);
            ox.T(t2.C, composer, currentLocalMap);
            Integer valueOf = compositeKeyHash;

            ox.T(t2.E, composer, valueOf);

            ox.R(composer);

            ox.T(t2.B, composer, modifier2);

            // The highlight layout is used only when z is set and exactly five values are given.
            // Otherwise the dice come from list.
            if (!z || list2.size() != 5) {
                if (list != null && !list.isEmpty()) {
                    composer.W(1855671813);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        DiceFace(((Number) iterator.next()).intValue(), false, composer, 0, 2);
                    }
                    composer.q(false);
                } else {
                    // Blank dice while there is nothing to show
                    composer.W(1855764906);
                    for (int index = 0; index < 5; index++) {
                        DiceFace(null, false, composer, 6, 2);
                    }
                    composer.q(false);
                }
            } else {
                composer.W(1855452147);
                Iterator iterator = list2.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index only turns negative after overflowing past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only the die at position i is raised. An i outside 0 to 4 raises none.
                    DiceFace(((Number) item).intValue(), index == i, composer, 0, 0);
                    index = nextIndex;
                }
                composer.q(false);
            }
            composer.q(true);
            surfaceBuilder = dm0.a;
        }
        z01 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Restarting reruns DiceRow with the same i2 and i3, so defaults resolve the same way
            // again.
            endRestartGroup.d = new ts(list, surfaceBuilder, z, list2, i, i2, i3);
        }
    }

    /**
     * A value from 1 to 6 draws a 3x3 dot grid, and null or any other value draws "?". Bit 2 of i2
     * makes z default to false.
     */
    public static final void DiceFace(Integer num, boolean z, w40 composer, int i, int i2) {
        vk setModifier = t2.B;
        vk setCompositeKeyHash = t2.E;
        vk setLocalMap = t2.C;
        vk setMeasurePolicy = t2.D;
        zc contentAlignment = t2.l;
        composer.X(-1615134938);
        int dirty;
        // Callers that pass bits 6 in i, as the blank dice do, skip comparing num.
        if ((i & 6) == 0) {
            dirty = i | (composer.f(num) ? 4 : 2);
        } else {
            dirty = i;
        }
        int highlightDefault = i2 & 2;
        int dirtyHighlight;
        if (highlightDefault != 0) {
            dirtyHighlight = dirty | 0x30;
        } else {
            dirtyHighlight = dirty | (composer.g(z) ? 32 : 16);
        }
        z01 endRestartGroup;
        vs restartBlock;
        content: {
            if (composer.O(dirtyHighlight & 1, (dirtyHighlight & 0x13) != 18)) {
                if (highlightDefault != 0) {
                    z = false;
                }
                // A highlighted die is tilted, enlarged and lifted
                rc1 rotationZ = h9.b(z ? 6.0F : 0.0F, fl1.q0(80, null, 6), "dieRotation", composer);
                rc1 scale = h9.b(z ? 1.07F : 1.0F, fl1.q0(80, null, 6), "dieScale", composer);
                rc1 offsetY = h9.a(z ? -4.0F : 0.0F, fl1.q0(80, null, 6), composer, 432, 8);
                gm0 sizeModifier = ka1.e(48.0F);
                boolean changedOffset = composer.f(offsetY);
                Object offsetBlock = composer.L();
                uu0 empty = ml.a;
                // The offset block is rebuilt only when offsetY changes or the slot is empty;
                // otherwise the remembered block is reused.
                if (changedOffset || offsetBlock == empty) {
                    offsetBlock = new us(offsetY, 0);
                    composer.f0(offsetBlock);
                }
                gm0 offsetModifier = pc0.M(sizeModifier, (Function1) offsetBlock);
                boolean changedLayer = composer.f(rotationZ) | composer.f(scale);
                Object layerBlock = composer.L();
                // The layer block is likewise reused until rotationZ or scale changes.
                if (changedLayer || layerBlock == empty) {
                    layerBlock = new f(9, rotationZ, scale);
                    composer.f0(layerBlock);
                }
                gm0 dieModifier = qc0.x(offsetModifier, (Function1) layerBlock);
                // The shadow is 5, rising to 7 on a highlighted dot face.
                float shadowElevation = 5.0F;
                if (num != null) {
                    int value = num;
                    // Only values 1 to 6 get dots.
                    if (1 <= value && value < 7) {
                        composer.W(34966748);
                        // This group opens and closes at once, which keeps the dot face under a
                        // different key than the placeholder.
                        composer.q(false);
                        Set dots = (Set) faceDotMap.get(num);
                        // Falls back to ly.g if the map lacks the value, although 1 to 6 are all
                        // present.
                        Set set2 = dots == null ? SetsKt.emptySet() : dots;
                        // Faces 1 and 4 draw their dots in ia.c, and every other face uses ia.a.
                        long dotColor = num.intValue() == 1 || num.intValue() == 4 ? ia.c : ia.a;
                        gm0 faceModifier = rd.n(vx.O(dieModifier, z ? 7.0F : shadowElevation, y31.a(8.0F)), ri.c, y31.a(8.0F));
                        ml0 boxPolicy = zd.c(contentAlignment, false);
                        int compositeKeyHash = Long.hashCode(composer.S);
                        vv0 currentLocalMap = composer.l();
                        gm0 boxModifier = fl1.f0(composer, faceModifier);
                        gl.c_2.getClass();
                        composer.Y();
                        if (composer.R) {
                            composer.k();
                        } else {
                            composer.i0();
                        }
                        ox.T(setMeasurePolicy, composer, boxPolicy);
                        ox.T(setLocalMap, composer, currentLocalMap);
                        ox.T(setCompositeKeyHash, composer, compositeKeyHash);
                        ox.R(composer);
                        ox.T(setModifier, composer, boxModifier);
                        jj jj = hj.a(new qa(3.0F, new c(1)), t2.s, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.S);
                        vv0 columnLocalMap = composer.l();
                        dm0 baseModifier = dm0.a;
                        gm0 columnModifier = fl1.f0(composer, baseModifier);
                        composer.Y();
                        if (composer.R) {
                            composer.k();
                        } else {
                            composer.i0();
                        }
                        ox.T(setMeasurePolicy, composer, jj);
                        ox.T(setLocalMap, composer, columnLocalMap);
                        ox.T(setCompositeKeyHash, composer, columnKeyHash);
                        ox.R(composer);
                        ox.T(setModifier, composer, columnModifier);
                        composer.W(-5675943);
                        for (int row = 0; row < 3; row++) {
                            g41 rowPolicy = f41.a(new qa(3.0F, new c(1)), t2.q, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.S);
                            vv0 rowLocalMap = composer.l();
                            gm0 rowModifier = fl1.f0(composer, baseModifier);
                            gl.c_2.getClass();
                            composer.Y();
                            if (composer.R) {
                                composer.k();
                            } else {
                                composer.i0();
                            }
                            ox.T(setMeasurePolicy, composer, rowPolicy);
                            ox.T(setLocalMap, composer, rowLocalMap);
                            ox.T(setCompositeKeyHash, composer, rowKeyHash);
                            ox.R(composer);
                            ox.T(setModifier, composer, rowModifier);
                            composer.W(-823032452);
                            for (int column = 0; column < 3; column++) {
                                gm0 dotModifier = ka1.e(9.5F);
                                long color;
                                // Example: row 1, column 2 is cell 5, which is lit only on a six.
                                if (set2.contains(row * 3 + column)) {
                                    color = dotColor;
                                } else {
                                    // Unlit cells are still drawn, so the grid keeps the same
                                    // spacing on every face.
                                    color = ri.f;
                                }
                                zd.a(rd.n(dotModifier, color, y31.a), composer, 0);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        // These close, in order, the row loop group, the column node and the box
                        // node.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        break content;
                    }
                }
                // Placeholder face for a missing or out-of-range value
                composer.W(34530454);
                gm0 faceModifier = rd.n(vx.O(dieModifier, 5.0F, y31.a(8.0F)), ia.d, y31.a(8.0F));
                ml0 boxPolicy = zd.c(contentAlignment, false);
                int compositeKeyHash = Long.hashCode(composer.S);
                vv0 currentLocalMap = composer.l();
                gm0 boxModifier = fl1.f0(composer, faceModifier);
                gl.c_2.getClass();
                composer.Y();
                if (composer.R) {
                    composer.k();
                } else {
                    composer.i0();
                }
                ox.T(setMeasurePolicy, composer, boxPolicy);
                ox.T(setLocalMap, composer, currentLocalMap);
                ox.T(setCompositeKeyHash, composer, compositeKeyHash);
                ox.R(composer);
                ox.T(setModifier, composer, boxModifier);
                long fontSize = ox.z(22);
                p20 fontWeight = p20.l;
                // The placeholder shows "?" at size 22 in ia.f.
                qi1.b("?", null, ia.f, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 262058);
                composer.q(true);
                composer.q(false);
                endRestartGroup = composer.s();
                if (endRestartGroup != null) {
                    // The placeholder path records restart kind 0, while the dot and skipped paths
                    // record kind 1.
                    restartBlock = new vs(num, z, i, i2, 0);
                    endRestartGroup.d = restartBlock;
                    return;
                }
                return;
            }
            composer.R();
        }
        endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new vs(num, z, i, i2, 1);
        endRestartGroup.d = restartBlock;
    }

}
