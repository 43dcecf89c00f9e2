package listener;

/**
 * Hears that a dialog closed.
 */
public interface DialogCloseListener {
    void onDismiss();
}
