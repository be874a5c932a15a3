package presenter;

import app.security.JunkScanner;

/**
 * Hands the scanner's found sizes to the junk list's scan presenter.
 */
public class JunkScanCallback implements JunkScanner.Listener {
    private final JunkScanPresenter presenter;

    public JunkScanCallback(JunkScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSizeAdded(long size) {
        // Passes each size straight through, on whatever thread the scanner calls from.
        presenter.onSizeAdded(size);
    }
}
