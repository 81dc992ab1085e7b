/*
 * Draws the room's screens from one RoomUiState and one RollState. Root chooses which screen to
 * show, and each screen turns taps into ScreenAction or ScreenInput handlers bound to the
 * controller. Root opens a padded column node, puts the status and toast lines on top, then calls
 * exactly one screen, which emits its items straight into that column. Every screen follows the
 * same restart-group pattern: build a dirty mask from changed and composer.changed, then either
 * run the body or skip it, and close the group. faceCount, which the results screen uses, is the
 * only plain function.
 */
package unnamed;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerDiceResult;
import dev.ixdeza.yaodice.model.PlayerInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The screens. Each emits its controls into Root's column: texts, text fields, DiceRow for dice,
 * and a clickable text per RoomController handler (ScreenAction's kinds).
 */
public abstract class RoomScreens {

    /**
     * ContentRenderer calls this with changed 0, so the dirty mask rests on the composer.changed
     * checks below.
     */
    public static final void Root(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(-1045431620);
        // Each argument gets two bits, the higher for changed and the lower for the same: state 4
        // or 2, roll 32 or 16, controller 256 or 128.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(roll) ? 32 : 16) | (composer.changed(controller) ? 256 : 128);
        // 0x93 keeps bit 0 and each argument's "same" bit. The body is skipped only when all three
        // read the same (2 + 16 + 128 = 146) and bit 0 is clear. If state changed, bit 1 is
        // missing, the masked value is 144 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth, 16.0F, 16.0F, 0);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacedAlignment(1)), ComposeUiNode.columnAlignment, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = MaterializeAndTween.materializeModifier(composer, columnModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            // Opens the column's node group; the end(true) at the bottom closes it, so every
            // replace group inside must be closed before that.
            composer.startReusableNode();
            // On the first composition a new node is created; later passes reuse the node already
            // there.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The node's policy, locals, key hash and modifier are set in this order, and
            // afterCompositeKeyHash runs right after the hash is set.
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, currentLocalMap);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
            Updater.afterCompositeKeyHash(composer);
            Updater.set(ComposeUiNode.SetModifier, composer, modifier);
            // The reconnect status and the toast show above every screen.
            composer.startReplaceGroup(-1930012253);
            // A null or empty status shows nothing, and the toast below follows the same rule.
            if (state.statusText != null && state.statusText.length() != 0) {
                TextKt.Text(state.statusText, null, DiceColors.Grey, Updater.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            if (state.toast != null && state.toast.length() != 0) {
                TextKt.Text(state.toast, null, DiceColors.Dark, Updater.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            // Closes the status group before the screen switch opens its own.
            composer.end(false);
            // Home, Nickname and Lobby each have their own branch; any other screen value falls to
            // the game or results branch.
            switch (state.screen) {
                case Home:
                    // Each branch uses its own group key, so switching screens replaces the group
                    // instead of matching one screen's items against another's.
                    composer.startReplaceGroup(-1930005771);
                    HomeScreen(state, roll, controller, composer, 0);
                    composer.end(false);
                    break;
                case Nickname:
                    composer.startReplaceGroup(-1930003012);
                    NicknameScreen(state, roll, controller, composer, 0);
                    composer.end(false);
                    break;
                case Lobby:
                    composer.startReplaceGroup(-1930000318);
                    LobbyScreen(state, roll, controller, composer, 0);
                    composer.end(false);
                    break;
                default:
                    // The game screen turns into the results once they are in.
                    if (state.roundResults != null) {
                        composer.startReplaceGroup(-1929997459);
                        ResultsScreen(state, roll, controller, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1929995146);
                        GameScreen(state, roll, controller, composer, 0);
                        composer.end(false);
                    }
                    break;
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * Shows the room code field and the join and create actions; roll is passed in but never read.
     */
    public static final void HomeScreen(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(1180934466);
        // 0x30 sets both of roll's bits, so the masked value always keeps bit 16 and roll can
        // never cause a rerun; NicknameScreen, LobbyScreen and ResultsScreen do the same.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | 0x30 | (composer.changed(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // One body size, 16 sp, shared by every line below the title.
            long fontSize = Updater.sp(16);
            TextKt.Text("骰子房间", null, DiceColors.Dark, Updater.sp(28), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            // Typed text reaches the controller through ScreenInput kind 0; the nickname screen
            // uses kind 1.
            BasicTextFieldKt.BasicTextField(state.roomCodeInput, new ScreenInput(controller, 0), null, "房间号", composer, 0);
            // ScreenAction kinds 0 and 1 are the two home actions; the null argument means these
            // taps carry no value.
            TextKt.Text("加入房间", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 0)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            TextKt.Text("创建房间", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 1)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.startReplaceGroup(-1200553290);
            // The progress line and the error can show at the same time; an empty error shows
            // nothing.
            if (state.joiningByCode) {
                TextKt.Text("正在进入房间...", null, DiceColors.Grey, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            if (state.error != null && state.error.length() != 0) {
                TextKt.Text(state.error, null, DiceColors.Red, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * Asks for a nickname, with the room code in the title, before entering.
     */
    public static final void NicknameScreen(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(-402158833);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | 0x30 | (composer.changed(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = Updater.sp(16);
            TextKt.Text("房间 " + state.roomCode, null, DiceColors.Dark, Updater.sp(22), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            BasicTextFieldKt.BasicTextField(state.nicknameInput, new ScreenInput(controller, 1), null, "昵称", composer, 0);
            // ScreenAction kinds 2 to 4 belong to this screen; the kind numbers run from 0 to 13
            // and are unique across all screens.
            TextKt.Text("随机昵称", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 2)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            TextKt.Text("进入房间", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 3)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.startReplaceGroup(1646790877);
            if (state.submittingNickname) {
                TextKt.Text("正在加入...", null, DiceColors.Grey, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            if (state.nicknameError != null && state.nicknameError.length() != 0) {
                TextKt.Text(state.nicknameError, null, DiceColors.Red, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            composer.end(false);
            // The back action sits outside the replace group, so it shows whatever the submitting
            // and error flags hold.
            TextKt.Text("返回", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 4)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    public static final void LobbyScreen(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(2028116517);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | 0x30 | (composer.changed(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = Updater.sp(16);
            // isHost is read once per run and decides which of the controls below appear.
            boolean host = state.isHost();
            TextKt.Text("房间号 " + state.roomCode, null, DiceColors.Dark, Updater.sp(22), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.startReplaceGroup(-1573530101);
            // One line per player, in list order.
            Iterator iterator = state.players.iterator();
            while (iterator.hasNext()) {
                PlayerInfo player = (PlayerInfo) iterator.next();
                // Example: "小明 [房主] (我) 在线"
                String line = player.nickname + (player.id.equals(state.hostId) ? " [房主]" : "")
                        + (player.id.equals(state.selfId) ? " (我)" : "") + (player.connected ? " 在线" : " 离线");
                // Online players are drawn dark and offline players grey.
                TextKt.Text(line, null, player.connected ? DiceColors.Dark : DiceColors.Grey, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            composer.end(false);
            // Host and guests both see the current mode, but only the host's copy can be tapped.
            String modeText = state.mode == GameMode.All ? "模式: 全员" : "模式: 指定玩家";
            // Only the host may switch the mode or start a round.
            if (host) {
                composer.startReplaceGroup(-1573518866);
                // The tap carries the mode to switch to: All sends Selected, and Selected sends
                // All.
                GameMode other = state.mode == GameMode.All ? GameMode.Selected : GameMode.All;
                TextKt.Text(modeText, ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, other, 5)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                TextKt.Text("开始一局", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 6)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1573511180);
                TextKt.Text(modeText, null, DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                TextKt.Text("等待房主开始", null, DiceColors.Grey, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                composer.end(false);
            }
            // Every player can use this action, the host included.
            TextKt.Text("离开房间", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 7)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The only screen besides Root that reads roll, so changes to the dice animation rerun it.
     */
    public static final void GameScreen(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(-1457803930);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(roll) ? 32 : 16) | (composer.changed(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = Updater.sp(16);
            boolean host = state.isHost();
            TextKt.Text("房间 " + state.roomCode, null, DiceColors.Dark, Updater.sp(22), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            // While rolling, the rolling dice show with the die that changed last raised; roll and
            // reveal wait for the roll to end.
            if (roll.rolling) {
                composer.startReplaceGroup(-1316279432);
                // While rolling, the same list is passed as dice and as highlightValues, and
                // changedIndex picks the raised die.
                DiceComposables.DiceRow(roll.dice, null, true, roll.dice, roll.changedIndex, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1316275061);
                // When idle, the player's own roll is drawn. 0x1c sets bits 2 to 4 of the defaults
                // mask, the positions of highlight, highlightValues and raisedIndex.
                DiceComposables.DiceRow(state.myRoll, null, false, null, 0, composer, 0, 0x1c);
                composer.end(false);
            }
            composer.startReplaceGroup(-1316270118);
            // Spectators get a label and no action. A participant sees the roll action before
            // rolling, then the reveal action until revealed, and nothing while the animation runs
            // or after revealing.
            if (!state.isParticipant) {
                TextKt.Text("观战中", null, DiceColors.Grey, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            } else if (!state.hasRolled && !roll.rolling) {
                TextKt.Text("摇骰子", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 8)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            } else if (state.hasRolled && !state.hasRevealed && !roll.rolling) {
                TextKt.Text("开骰", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 9)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            composer.end(false);
            // Who is in the round: every player, or the round's participants once it names them.
            Set participantIds = null;
            if (state.roundState != null) {
                // Gathered into a set so each player check below is one lookup rather than a scan
                // of the participants.
                participantIds = new HashSet();
                // Only the ids are kept; the other ParticipantInfo fields play no part here.
                Iterator iterator = state.roundState.participants.iterator();
                while (iterator.hasNext()) {
                    participantIds.add(((ParticipantInfo) iterator.next()).id);
                }
            }
            composer.startReplaceGroup(-1316258850);
            Iterator iterator = state.players.iterator();
            while (iterator.hasNext()) {
                PlayerInfo player = (PlayerInfo) iterator.next();
                // Players outside the round are left out of the list; when there is no roundState,
                // every player is listed.
                if (participantIds != null && !participantIds.contains(player.id)) {
                    continue;
                }
                boolean revealed = state.revealed.contains(player.id);
                // Revealed takes precedence over rolled, so a player in both sets shows the
                // revealed label.
                String progress = revealed ? "已开骰" : state.rolled.contains(player.id) ? "已摇" : "未摇";
                TextKt.Text(player.nickname + ": " + progress + (player.connected ? "" : " 离线"), null, DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                // The host can skip a player who went offline before revealing.
                if (host && !player.connected && !revealed) {
                    // The skip tap carries the player's id with kind 10.
                    TextKt.Text("跳过 " + player.nickname, ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, player.id, 10)), DiceColors.Red, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                }
            }
            composer.end(false);
            composer.startReplaceGroup(-1316245167);
            // Only the host sees the abort action, kind 11.
            if (host) {
                TextKt.Text("中止本局", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 11)), DiceColors.Red, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * Root calls this only when roundResults is non-null, and the loop below depends on that.
     */
    public static final void ResultsScreen(RoomUiState state, RollState roll, RoomController controller, Composer composer, int changed) {
        composer.startRestartGroup(880352217);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | 0x30 | (composer.changed(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = Updater.sp(16);
            List results = state.roundResults;
            TextKt.Text("本局结果", null, DiceColors.Dark, Updater.sp(22), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.startReplaceGroup(-748236094);
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                PlayerDiceResult result = (PlayerDiceResult) iterator.next();
                TextKt.Text(result.nickname, null, DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                // Result dice are drawn plain, with the same defaults mask as the idle row on the
                // game screen.
                DiceComposables.DiceRow(result.dice, null, false, null, 0, composer, 0, 0x1c);
            }
            composer.end(false);
            // Any rule other than Wild counts plainly and leaves the ones note out of the heading.
            boolean wild = state.wildRule == WildRule.Wild;
            StringBuilder counts = new StringBuilder(wild ? "点数 (1点为癞子)" : "点数");
            // Appends "  face:count" for faces 1 to 6. With Wild on and dice [1, 3, 5] and [3, 3],
            // face 3 counts 4 and face 1 counts 1.
            for (int face = 1; face <= 6; face++) {
                counts.append("  ").append(face).append(':').append(faceCount(results, face, state.wildRule));
            }
            TextKt.Text(counts.toString(), null, DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            // The tap carries the opposite rule: NoWild when Wild is on, and Wild otherwise.
            TextKt.Text(wild ? "1点当癞子: 开" : "1点当癞子: 关", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, wild ? WildRule.NoWild : WildRule.Wild, 12)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            // Kind 13 is open to every player, not only the host.
            TextKt.Text("返回大厅", ClickableKt.clickable(ModifierCompanion.INSTANCE, new ScreenAction(controller, null, 13)), DiceColors.Dark, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * How many of all the players' dice count as this face. Under Wild a one counts as every face,
     * so face 3 of [1, 3, 5] counts 2; face 1 counts only the ones. NoWild counts plainly.
     */
    public static final int faceCount(List results, int face, WildRule rule) {
        // An empty results list, or one whose players have no dice, gives 0.
        int count = 0;
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            Iterator dice = ((PlayerDiceResult) iterator.next()).dice.iterator();
            while (dice.hasNext()) {
                int value = ((Number) dice.next()).intValue();
                // When face is 1 under Wild, a one matches both tests, but the || counts it only
                // once.
                if (value == face || rule == WildRule.Wild && value == 1) {
                    count++;
                }
            }
        }
        return count;
    }
}
