/*
 * Draws a row of dice and single dice faces as Compose UI, built by direct calls on the Composer.
 * DiceRow lays out a padded, full-width row with children spaced 8 apart. It emits one DiceFace
 * per value, taking them from the given dice, from a highlight layout, or as five blank faces.
 * DiceFace animates tilt, scale and lift for a highlighted die. It then draws either a white face
 * with a 3x3 dot grid looked up in faceDotMap or a grey placeholder. Both functions record restart
 * blocks, so that recomposition can call them again with the same arguments and masks.
 */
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
        // Example: face 5 lights cells 0, 2, 4, 6 and 8, which are the four corners and the
        // centre. Face 6 lights cells 0, 3, 6 and 2, 5, 8, the left and right columns. Face 2
        // lights only the top-right and bottom-left corners.
        faceDotMap = MapsKt.mapOf(new Pair[]{new Pair(1, Collections.singleton(4)), new Pair(2, SetsKt.setOf(new Integer[]{2, 6})), new Pair(3, SetsKt.setOf(new Integer[]{2, 4, 6})), new Pair(4, SetsKt.setOf(new Integer[]{0, 2, 6, 8})), new Pair(5, SetsKt.setOf(new Integer[]{0, 2, 4, 6, 8})), new Pair(6, SetsKt.setOf(new Integer[]{0, 2, 3, 5, 6, 8}))});
    }

    /**
     * Bits 4, 8 and 16 of defaults make highlight, highlightValues and raisedIndex fall back to false, CollectionsKt.emptyList and 0. Each parameter
     * has its own three-bit slot in the change mask, with 4 for changed and 2 for unchanged.
     */
    public static final void DiceRow(List dice, Modifier modifier, boolean highlight, List highlightValues, int raisedIndex, Composer composer, int changed, int defaults) {
        Modifier restartModifier;
        // This restart group is closed by endRestartGroup at the end, on both the skip path and
        // the run path.
        composer.startRestartGroup(1984726897);
        int dirty = changed | (composer.changed(dice) ? 4 : 2);
        // The modifier's slot is set to 0x30 without comparing the modifier against its previous
        // value, so it always reads as unchanged.
        int dirtyWithModifier = dirty | 0x30;
        int highlightDefault = defaults & 4;
        int dirtyHighlight;
        if (highlightDefault != 0) {
            // A defaulted highlight gets 0x180 in its slot; 0x1b0 is that value plus the modifier
            // bits. So it never reads as changed.
            dirtyHighlight = dirty | 0x1b0;
        } else {
            dirtyHighlight = dirtyWithModifier | (composer.changed(highlight) ? 256 : 128);
        }
        int valuesDefault = defaults & 8;
        int dirtyValues;
        if (valuesDefault != 0) {
            dirtyValues = dirtyHighlight | 0xc00;
        } else {
            dirtyValues = dirtyHighlight | (composer.changed(highlightValues) ? 2048 : 1024);
        }
        int indexDefault = defaults & 0x10;
        int dirtyIndex;
        if (indexDefault != 0) {
            dirtyIndex = dirtyValues | 0x6000;
        } else {
            dirtyIndex = dirtyValues | (composer.changed(raisedIndex) ? 16384 : 8192);
        }

        // The second argument is false only when all five slots read unchanged, which is the
        // 0x2492 pattern with bit 0 clear. Otherwise the body runs, and a skip keeps the previous
        // output through composer.skipToGroupEnd.
        if (!composer.shouldExecute(dirtyIndex & 1, ((dirtyIndex & 0x2493) != 9362))) {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for the restart block. After a full run,
            // ModifierCompanion.INSTANCE is recorded instead.
            restartModifier = modifier;
        } else {
            if (highlightDefault != 0) {
                highlight = false;
            }
            if (valuesDefault != 0) {
                highlightValues = CollectionsKt.emptyList();
            }
            if (indexDefault != 0) {
                raisedIndex = 0;
            }
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth, 0.0F, 8.0F, 1);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacedAlignment(2)), ComposeUiNode.diceRowAlignment, composer, 54);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node starts. The Updater calls below then write them into the
            // node.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = MaterializeAndTween.materializeModifier(composer, rowModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            // Each startReusableNode is paired with a composer.end(true) once the node's children
            // are emitted.
            composer.startReusableNode();
            // composer.inserting selects createNode or useNode. The measure policy, local map, key hash and modifier
            // setters then follow in a fixed order.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, currentLocalMap);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
            Updater.afterCompositeKeyHash(composer);
            Updater.set(ComposeUiNode.SetModifier, composer, materializedModifier);

            // The highlight layout is used only when highlight is set and exactly five values are given.
            // Otherwise the faces come from dice.
            if (!highlight || highlightValues.size() != 5) {
                if (dice != null && !dice.isEmpty()) {
                    // Each branch opens a replace group with its own key. Switching between
                    // branches therefore replaces the children instead of reusing those of another
                    // branch.
                    composer.startReplaceGroup(1855671813);
                    Iterator iterator = dice.iterator();
                    while (iterator.hasNext()) {
                        // Dice shown here are never raised. Defaults 2 makes DiceFace treat
                        // highlight as defaulted, and changed 0 makes it compare faceValue itself.
                        DiceFace(((Number) iterator.next()).intValue(), false, composer, 0, 2);
                    }
                    composer.end(false);
                } else {
                    // Blank dice while there is nothing to show
                    composer.startReplaceGroup(1855764906);
                    // The count is fixed at five, the same number of values the highlight layout
                    // requires.
                    for (int index = 0; index < 5; index++) {
                        DiceFace(null, false, composer, 6, 2);
                    }
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1855452147);
                Iterator iterator = highlightValues.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only go negative if the counter overflows, and throwIndexOverflow
                    // then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only the die at position raisedIndex is raised. A raisedIndex outside 0 to 4 raises none.
                    DiceFace(((Number) item).intValue(), index == raisedIndex, composer, 0, 0);
                    index = nextIndex;
                }
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            composer.end(true);
            restartModifier = ModifierCompanion.INSTANCE;
        }
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // restart block is kept.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarting reruns DiceRow with the same changed and defaults, so defaults resolve the same way
            // again.
            endRestartGroup.block = new DiceRowRestart(dice, restartModifier, highlight, highlightValues, raisedIndex, changed, defaults);
        }
    }

    /**
     * A value from 1 to 6 draws a 3x3 dot grid, and null or any other value draws "?". Bit 2 of defaults
     * makes highlight default to false.
     */
    public static final void DiceFace(Integer faceValue, boolean highlight, Composer composer, int changed, int defaults) {
        // The four node setters and the content alignment are read once here. The box, the column
        // and each dot row below all reuse them.
        NodeSetter setModifier = ComposeUiNode.SetModifier;
        NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
        NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
        NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
        Alignment contentAlignment = ComposeUiNode.faceContentAlignment;
        composer.startRestartGroup(-1615134938);
        int dirty;
        // Callers that pass bits 6 in changed, as the blank dice do, skip comparing faceValue.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(faceValue) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With bit 2 of defaults set, the highlight slot gets 0x30 and reads as unchanged.
        // Otherwise it gets 32 when highlight changed and 16 when it did not.
        int highlightDefault = defaults & 2;
        int dirtyHighlight;
        if (highlightDefault != 0) {
            dirtyHighlight = dirty | 0x30;
        } else {
            dirtyHighlight = dirty | (composer.changed(highlight) ? 32 : 16);
        }
        RecomposeScope endRestartGroup;
        DiceFaceRestart restartBlock;
        // Inside this labelled block, the dot face leaves through break and reaches the shared
        // endRestartGroup at the bottom. The placeholder ends its own restart group and returns.
        content: {
            // Example: faceValue unchanged (2) plus highlight unchanged (16) gives 18, which
            // passes the 0x13 test, so the face may be skipped. With highlight changed, the sum is
            // 34, masked to 2, and the body runs.
            if (composer.shouldExecute(dirtyHighlight & 1, (dirtyHighlight & 0x13) != 18)) {
                if (highlightDefault != 0) {
                    highlight = false;
                }
                // A highlighted die is tilted, enlarged and lifted
                State rotationZ = AnimateAsStateKt.animateFloatAsState(highlight ? 6.0F : 0.0F, MaterializeAndTween.tween(80, null, 6), "dieRotation", composer);
                // All three animations use an 80 millisecond tween, so raising and lowering a die
                // take the same time.
                State scale = AnimateAsStateKt.animateFloatAsState(highlight ? 1.07F : 1.0F, MaterializeAndTween.tween(80, null, 6), "dieScale", composer);
                State offsetY = AnimateAsStateKt.animateDpAsState(highlight ? -4.0F : 0.0F, MaterializeAndTween.tween(80, null, 6), composer, 432, 8);
                Modifier sizeModifier = SizeKt.size(48.0F);
                // The offset lambda is stored in a remembered slot. It is rebuilt only when the
                // offsetY state object changes or on first composition, when the slot still holds
                // Empty.
                boolean changedOffset = composer.changed(offsetY);
                Object offsetBlock = composer.rememberedValue();
                EmptySlot empty = ComposerCompanion.Empty;
                if (changedOffset || offsetBlock == empty) {
                    offsetBlock = new DieOffsetBlock(offsetY, 0);
                    composer.updateRememberedValue(offsetBlock);
                }
                Modifier offsetModifier = OffsetKt.offset(sizeModifier, (Function1) offsetBlock);
                // The non-short-circuit | makes both changed calls run, because each call reads
                // its own comparison slot in the composer.
                boolean changedLayer = composer.changed(rotationZ) | composer.changed(scale);
                Object layerBlock = composer.rememberedValue();
                if (changedLayer || layerBlock == empty) {
                    layerBlock = new DieLayerBlock(9, rotationZ, scale);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier dieModifier = GraphicsLayerModifierKt.graphicsLayer(offsetModifier, (Function1) layerBlock);
                // The base shadow is 5. The dot face raises it to 7 when highlighted, while the
                // placeholder always uses 5.
                float shadowElevation = 5.0F;
                if (faceValue != null) {
                    int value = faceValue;
                    if (1 <= value && value < 7) {
                        // An empty replace group is opened and closed at once, so the dot face
                        // still has a group of its own key ahead of its nodes.
                        composer.startReplaceGroup(34966748);
                        composer.end(false);
                        Set dots = (Set) faceDotMap.get(faceValue);
                        // Falls back to SetsKt.emptySet if the map lacks the value, although 1 to 6 are all
                        // present.
                        Set litCells = dots == null ? SetsKt.emptySet() : dots;
                        // Faces 1 and 4 draw their dots in DiceColors.Red, and every other face uses DiceColors.Dark.
                        long dotColor = faceValue.intValue() == 1 || faceValue.intValue() == 4 ? DiceColors.Red : DiceColors.Dark;
                        Modifier faceModifier = BackgroundKt.background(ShadowKt.shadow(dieModifier, highlight ? 7.0F : shadowElevation, Shape.RoundedCornerShape(8.0F)), ColorCompanion.White, Shape.RoundedCornerShape(8.0F));
                        BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = MaterializeAndTween.materializeModifier(composer, faceModifier);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Updater.set(setLocalMap, composer, currentLocalMap);
                        Updater.set(setCompositeKeyHash, composer, compositeKeyHash);
                        Updater.afterCompositeKeyHash(composer);
                        Updater.set(setModifier, composer, boxModifier);
                        // Inside the box, a column holds three rows spaced 3 apart, and each row
                        // holds three 9.5-sized dots spaced 3 apart.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(3.0F, new SpacedAlignment(1)), ComposeUiNode.columnAlignment, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = MaterializeAndTween.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocalMap, composer, columnLocalMap);
                        Updater.set(setCompositeKeyHash, composer, columnKeyHash);
                        Updater.afterCompositeKeyHash(composer);
                        Updater.set(setModifier, composer, columnModifier);
                        composer.startReplaceGroup(-5675943);
                        for (int row = 0; row < 3; row++) {
                            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(3.0F, new SpacedAlignment(1)), ComposeUiNode.dotRowAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = MaterializeAndTween.materializeModifier(composer, baseModifier);
                            ComposeUiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocalMap, composer, rowLocalMap);
                            Updater.set(setCompositeKeyHash, composer, rowKeyHash);
                            Updater.afterCompositeKeyHash(composer);
                            Updater.set(setModifier, composer, rowModifier);
                            composer.startReplaceGroup(-823032452);
                            for (int column = 0; column < 3; column++) {
                                Modifier dotModifier = SizeKt.size(9.5F);
                                long color;
                                // Row r and column c map to cell r*3+c. Example: row 1, column 2
                                // is cell 5, which only face 6 lights.
                                if (litCells.contains(row * 3 + column)) {
                                    color = dotColor;
                                } else {
                                    // Unlit cells are still drawn, as transparent dots, so every
                                    // row keeps three equal slots and the lit dots stay in their
                                    // grid positions.
                                    color = ColorCompanion.Transparent;
                                }
                                BoxKt.Box(BackgroundKt.background(dotModifier, color, Shape.CircleShape), composer, 0);
                            }
                            // Each row closes its dots' replace group first, then its own node.
                            composer.end(false);
                            composer.end(true);
                        }
                        // After the rows, three groups close in order: the rows' replace group,
                        // the column node, and the box node.
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                        // break skips the placeholder code and goes to the shared end of the
                        // restart group.
                        break content;
                    }
                }
                // Placeholder face for a missing or out-of-range value
                composer.startReplaceGroup(34530454);
                // Unlike the dot face, the shadow stays at 5 even when highlighted. The tilt,
                // scale and lift from dieModifier still apply.
                Modifier faceModifier = BackgroundKt.background(ShadowKt.shadow(dieModifier, 5.0F, Shape.RoundedCornerShape(8.0F)), DiceColors.LightGrey, Shape.RoundedCornerShape(8.0F));
                BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = MaterializeAndTween.materializeModifier(composer, faceModifier);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalMap, composer, currentLocalMap);
                Updater.set(setCompositeKeyHash, composer, compositeKeyHash);
                Updater.afterCompositeKeyHash(composer);
                Updater.set(setModifier, composer, boxModifier);
                long fontSize = Updater.sp(22);
                FontWeight fontWeight = FontWeight.Bold;
                // The placeholder shows "?" at size 22 in DiceColors.Grey.
                TextKt.Text("?", null, DiceColors.Grey, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 262058);
                // Closes the placeholder box node, then the placeholder's replace group.
                composer.end(true);
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // This restart block is built with a final argument of 0. The one recorded
                    // after the dot face or after a skip is built with 1.
                    restartBlock = new DiceFaceRestart(faceValue, highlight, changed, defaults, 0);
                    endRestartGroup.block = restartBlock;
                    return;
                }
                return;
            }
            // Reached only when shouldExecute allows the face to be skipped, so the previous
            // output is kept.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The dot-face path and the skip path both record this restart block with the same
        // arguments and masks.
        restartBlock = new DiceFaceRestart(faceValue, highlight, changed, defaults, 1);
        endRestartGroup.block = restartBlock;
    }

}
