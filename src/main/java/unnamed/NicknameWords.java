/*
 * Word lists for random nicknames: ten prefixes times ten suffixes gives 100 possible names.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A random nickname is one prefix followed by one suffix. */
public final class NicknameWords {
    /**
     * Arrays.asList gives fixed-size lists, so add or remove throws.
     */
    public static final List<String> prefixes = Arrays.asList("快乐的", "勇敢的", "聪明的", "幸运的", "神秘的", "淡定的",
            "机智的", "可爱的", "疯狂的", "安静的");
    public static final List<String> suffixes = Arrays.asList("骰子", "熊猫", "老虎", "兔子", "狐狸", "海豚", "小猫",
            "飞龙", "玩家", "船长");

    private NicknameWords() {
    }
}
