// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

public class ValidateTransactionResult extends MasterPassResult {
    /** The token of the validated transaction, which the purchase goes on with. */
    public String token;
}
