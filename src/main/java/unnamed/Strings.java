package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String value, String last) {
        return first + value + last;
    }
}
