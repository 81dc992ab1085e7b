package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String value, String last) {
        return first + value + last;
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return Helpers.builderOf(a, b, c, d, e);
    }
}
