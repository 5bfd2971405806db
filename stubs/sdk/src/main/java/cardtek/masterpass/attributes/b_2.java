// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.attributes;

/** What a MasterPassEditText holds. */
public enum b_2 {
    CARDNUMBER, CVV, OTP
}
