// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

public class ValidateTransaction3DResult extends MasterPassResult {
    /** The token of the transaction validated on the 3-D Secure page. */
    public String token;
}
