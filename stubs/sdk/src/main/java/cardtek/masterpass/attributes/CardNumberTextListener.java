// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.attributes;

/** Told about the start of a card number as it is typed, so the app can look up the card type. */
public interface CardNumberTextListener {
    default void getFirstChar(char first) {
    }

    default void getFirst6Chars(String first6) {
    }

    default void getFirst8Chars(String first8) {
    }

    /** The number got shorter than the part that was looked up. */
    default void cancelInstallment() {
    }
}
