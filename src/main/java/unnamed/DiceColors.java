package unnamed;

/** Dice colours, as Compose colour values (ARGB in the high 32 bits). */
public final class DiceColors {
    // Dot on a white face
    public static final long Dark = 0xFF212121L << 32;
    // Dot of the faces 1 and 4
    public static final long Red = 0xFFD32F2FL << 32;
    // Face of a die with no value
    public static final long LightGrey = 0xFFE0E0E0L << 32;
    // The "?" on that face
    public static final long Grey = 0xFF757575L << 32;
}
