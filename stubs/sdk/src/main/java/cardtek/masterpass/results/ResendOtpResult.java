// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

public class ResendOtpResult extends MasterPassResult {
    /** The masked card number the new code was sent for. */
    public String maskedPan;
}
