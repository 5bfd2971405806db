// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.attributes;

/** Page load events of a MasterPassWebView; both pairs of names are sent. */
public interface PageLoadListener {
    default void onPageStartLoad() {
    }

    default void onPageFinishLoad() {
    }

    default void onPageStarted() {
    }

    default void onPageFinished() {
    }
}
